/*
 * One album: its display name, its photo items, and a count incremented once per item added.
 */
package co.galretra.hongmi.views.selectphotos;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<PhotoItem> images;
}
