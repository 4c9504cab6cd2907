/*
 * Pairs a bitmap with a rotation reduced by % 360 and reports its size after rotating, swapping
 * width and height for odd quarter turns.
 */
package app.ui;

import android.graphics.Bitmap;

public class RotatedBitmap
{
    public Bitmap bitmap;
    public int rotationDegrees;

    public RotatedBitmap(Bitmap bitmap, int rotationDegrees)
    {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees % 360;
    }

    public int getRotatedHeight()
    {
        if (bitmap == null)
            return 0;

        // For example, 270 gives 3, which is odd, so height is the bitmap's width; -90 stays -90
        // after %, gives -1, and is also swapped.
        return (rotationDegrees / 90) % 2 != 0 ? bitmap.getWidth() : bitmap.getHeight();
    }

    public int getRotatedWidth()
    {
        if (bitmap == null)
            return 0;

        return (rotationDegrees / 90) % 2 != 0 ? bitmap.getHeight() : bitmap.getWidth();
    }
}
