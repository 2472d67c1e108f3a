/*
 * Holds the comma-joined saveUrls list from a picture upload. The sample's src and name have no
 * field here. The sample lists five paths with a trailing comma, so String.split(",") returns five
 * entries.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class UploadPicture {

    /**
     * src :
     * saveUrls : /image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/03/1593668592874159366859638 (2).png,/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936685928741593668593616.png,/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936685928751593668596454.png,/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/03/15936685928781593668598591.png,/image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/08/15943586635701594358663228.png,
     * name :
     */

    public String saveUrls;

}
