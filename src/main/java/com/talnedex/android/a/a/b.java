/*
 * Index constants 0 and 1 select the two entries of the MaskableLayout array.
 */
package com.talnedex.android.a.a;

public final class b
{
    public static final int MaskableLayout_mask = 0;
    public static final int MaskableLayout_porterduffxfermode = 1;
    public static final int MaskableLayout[] = {
        2130772030, 2130772031
    };

    public b()
    {
    }
}
