/*
 * Wraps one NewJobEdit under the name netRecruit, as the payload of NewJobEditModel.
 */
package com.torremex.hccraftsman.model;

public class NewJobEditData {

    public NewJobEdit netRecruit;

}
