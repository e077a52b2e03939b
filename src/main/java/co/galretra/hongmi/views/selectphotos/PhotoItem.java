/*
 * Serializable data for one photo: image and thumbnail paths, an id, and a selected flag starting
 * false.
 */
package co.galretra.hongmi.views.selectphotos;

import java.io.Serializable;

public class PhotoItem implements Serializable{
    public boolean mIsSelected = false;
    public String mImagePath;
    public String mThumbnailPath;
    public String mImageId;
}
