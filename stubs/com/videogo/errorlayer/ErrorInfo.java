// Stand-in for the Ezviz (EZOpenSDK) error layer: an error with its description.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String moduleCode, description, sulution;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.moduleCode = String.valueOf(errorCode);
        this.description = description;
        this.sulution = "";
    }

    @Override
    public String toString() {
        return errorCode + " " + description;
    }
}
