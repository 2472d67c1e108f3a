package com.torremex.hccraftsman.model;

public class EnterpriseCode {
    public Words_resultBean words_result;
    public Words_resultBean getWords_result() { return words_result; }

    public static class Words_resultBean {
        /**
         * These field names are Chinese identifiers, which are legal in Java. The getters keep
         * them verbatim.
         */
        public WordsBean 社会信用代码;
        public WordsBean 单位名称;
        public WordsBean get社会信用代码() { return 社会信用代码; }
        public WordsBean get单位名称() { return 单位名称; }

        public static class WordsBean {
            public String words;
            public String getWords() { return words; }
        }
    }
}
