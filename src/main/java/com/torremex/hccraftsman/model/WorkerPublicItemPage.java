/*
 * Holds the page's recruitment entities in a single list field.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class WorkerPublicItemPage {
    public List<WorkerPublicItemEntity> list;
}
