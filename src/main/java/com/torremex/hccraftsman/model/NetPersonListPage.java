/*
 * Holds the list of NetPerson entries inside pageInfo.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class NetPersonListPage{

    public List<NetPerson> list;
}
