// Stand-in for PictureSelector (com.luck.picture.lib): one picked picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path, compressPath, cutPath;
    private boolean compressed, cut;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * Never set in this stub, so always null.
     */
    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return cut;
    }
}
