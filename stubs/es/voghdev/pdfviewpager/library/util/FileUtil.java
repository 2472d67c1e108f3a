// Working replacement for PdfViewPager (es.voghdev.pdfviewpager): file names from URLs.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    public static String extractFileNameFromURL(String url) {
        String s = url.split("[?#]")[0];
        return s.substring(s.lastIndexOf('/') + 1);
    }
}
