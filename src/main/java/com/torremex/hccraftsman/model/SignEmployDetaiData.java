package com.torremex.hccraftsman.model;

/**
 * Holds a single WorkerPublicItemEntity under the netRecruit field.
 */
public class SignEmployDetaiData {
    public WorkerPublicItemEntity netRecruit;
}
