/*
 * Envelope whose data is one TenderBaseFront. The sample shows the file-list format: a field with
 * one file ends in a single trailing comma, a field with several files lists them comma-separated,
 * and unused document types come back as empty strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class TenderBaseFrontModel {

    /**
     * code : 0
     * data : {"otherFile":"","allocateBook":"/image/1bc/0afd4fbfeaba4d2f80c4a2b891c3ae8d/202007/18/15951371465091595137148350.png,20200718113906420.jpg,timg (30).jpg,timg (4).jpg,","drawing":"","fireMap":"","drawingAppr":"/image/71f/11141d5e33cf41adb0d0fcc2d2bdaa06/202007/06/15942725558601594272556252.docx,","researchReport":"","programme":"","bookName":"","landUse":"","proposalBook":"","projectSet":"/image/1bc/0afd4fbfeaba4d2f80c4a2b891c3ae8d/202007/18/15951370930301595137093937.png,","planMap":"","fireAppr":"","eiaAppr":"","defenceAppr":"","landCertificate":"","buildEngin":""}
     * msg : 执行成功
     */

    public int code;
    public TenderBaseFront data;
    public String msg;

}
