/*
 * Holds the file list for each pre-tender document type, all as Strings. In the sample, each
 * non-empty value is a comma-joined list of paths ending in a comma, and an empty string means no
 * files. String.split(",") drops the trailing empty part, so "a.png,b.jpg," yields two paths. An
 * empty value splits into one empty string, so it needs a check first.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TenderBaseFront {

    /**
     * otherFile :
     * allocateBook : /image/1bc/0afd4fbfeaba4d2f80c4a2b891c3ae8d/202007/18/15951371465091595137148350.png,20200718113906420.jpg,timg (30).jpg,timg (4).jpg,
     * drawing :
     * fireMap :
     * drawingAppr : /image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/06/15942725558601594272556252.docx,
     * researchReport :
     * programme :
     * bookName :
     * landUse :
     * proposalBook :
     * projectSet : /image/1bc/0afd4fbfeaba4d2f80c4a2b891c3ae8d/202007/18/15951370930301595137093937.png,
     * planMap :
     * fireAppr :
     * eiaAppr :
     * defenceAppr :
     * landCertificate :
     * buildEngin :
     */

    public String otherFile;
    public String allocateBook;
    public String drawing;
    public String fireMap;
    public String drawingAppr;
    public String researchReport;
    public String programme;
    public String bookName;
    public String landUse;
    public String proposalBook;
    public String projectSet;
    public String planMap;
    public String fireAppr;
    public String eiaAppr;
    public String defenceAppr;
    public String landCertificate;
    public String buildEngin;

}
