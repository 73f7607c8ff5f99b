/*
 * Draws one rectangle of a shared bitmap, so several instances can show different frames of one
 * image, as the button's normal and pushed backgrounds do. Alpha and colour filter are passed to
 * its Paint.
 */
package fr.pcsoft.wdjava.ui.outils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws the part rectSource of a bitmap (the whole bitmap at first) into the drawable's bounds.
 */
public class BitmapDrawableBase extends Drawable
{
	private final Bitmap bitmap;
	/**
	 * Bitmap filtering smooths the frame when it is scaled to the bounds.
	 */
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	protected final Rect rectSource;

	public BitmapDrawableBase(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		rectSource = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setRectSource(int gauche, int haut, int droite, int bas)
	{
		rectSource.set(gauche, haut, droite, bas);
	}

	/** Draws over the whole view, or over zone when one is given. */
	public void dessiner(Canvas canvas, View vue, Rect zone)
	{
		// The bounds are set on each call, so the drawing always fills the given area.
		setBounds(zone != null ? zone : new Rect(0, 0, vue.getWidth(), vue.getHeight()));
		draw(canvas);
	}

	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawBitmap(bitmap, rectSource, getBounds(), paint);
	}

	@Override
	public int getIntrinsicWidth()
	{
		// Reports the frame's size, not the bitmap's: a bitmap 300 wide cut into frames 100 wide
		// reports 100.
		return rectSource.width();
	}

	@Override
	public int getIntrinsicHeight()
	{
		return rectSource.height();
	}

	@Override
	public void setAlpha(int alpha)
	{
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter filtre)
	{
		paint.setColorFilter(filtre);
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
