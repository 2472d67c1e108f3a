/*
 * Envelope whose data is one empAccept. The sample fills only the first seven of its thirteen
 * String fields, and the last six stay null unless the reply sends them.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class empAcceptModel {

    /**
     * code : 0
     * data : {"brownInspecte":"/image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/19/15952329190571595232919539.jpg,","plan":"/image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/19/15952326966481595232696622.png,","otherFile":"","civilDenfence":"/image/ca2/105587ddc9ec45c294ccce7e0db313b9/202007/19/15952329228681595232922874.jpg,","prize":"","completed":"","fireAcceptance":""}
     * msg : 执行成功
     */

    public int code;
    public empAccept data;
    public String msg;

}
