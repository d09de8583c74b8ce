package com.sellarel.jlimomapprototype.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.sellarel.jlimomapprototype.R

object IconUtils {
    /**
     * Reads the image from the app's assets and tints it with the app's icon colour.
     */
    @JvmStatic
    fun recolorIcon(context: Context, name: String): Drawable {
        // Throws when the asset is missing or not an image. The stream is closed either way.
        val drawable = context.assets.open(name).use { BitmapDrawable.createFromStream(it, name) }!!
        // The drawable is new on each call, so tinting it changes no other icon.
        drawable.setTint(context.getColor(R.color.icon_color))
        return drawable
    }
}
