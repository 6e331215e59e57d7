package com.google.android.gms.internal.base;

import a.b.g.i.h;

import android.graphics.drawable.Drawable;

/**
 * Maps any key to a Drawable. The superclass is constructed with the size 10.
 */
public final class zak extends h<Object, Drawable> {
    public zak() {
        super(10);
    }
}
