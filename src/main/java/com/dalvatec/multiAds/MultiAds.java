/*
 * Exposes the game's activity statically, copied once from Sazzles.activity when this class first
 * initializes.
 */
package com.dalvatec.multiAds;

import com.elnevo.sazzles.Sazzles;

public class MultiAds {
    public static Sazzles activity = null;
    
    static{
        activity = Sazzles.activity;
    }
}
