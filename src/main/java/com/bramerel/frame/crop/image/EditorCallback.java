/*
 * Callback held by StickerGridAdapter for reporting a selected item and integer changes of size,
 * colour and alpha.
 */
package com.bramerel.frame.crop.image;

public abstract interface EditorCallback
{
	public abstract void onItemSelected(Object paramObject); 
	public abstract void onSizeChanged(int paramInt); 
	public abstract void onColorChanged(int paramInt); 
	public abstract void onAlphaChanged(int paramInt);
}
