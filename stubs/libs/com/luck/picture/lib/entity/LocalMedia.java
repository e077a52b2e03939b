// Stand-in for PictureSelector's LocalMedia (library not served): one picked picture as handed back, whether it was cropped and the file of its compressed copy.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final boolean cut;
    private final String compressPath;

    public LocalMedia(boolean cut, String compressPath) {
        this.cut = cut;
        this.compressPath = compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
