/*
 * Air quality reading: val holds numeric text and lev holds its level label.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class WeatherAqi {
    /**
     * val : 85
     * lev : 良
     */

    public String val;
    public String lev;

}
