/*
 * Loads app typefaces from assets on first request and keeps them in a static map keyed by font
 * id. The Hashtable is shared by all callers in the process, and the context is only used on a
 * cache miss.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    public static Hashtable<Integer, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeface(int font_id,Context context) {
        Typeface tf = fontCache.get(font_id);
        if (tf == null) {
            try {
                AssetManager asset_mngr = context.getAssets();
                String file_name;
                // Ids 2 to 7 pick a named font file. Any other id, such as 0 or 9, falls to
                // Regular.ttf but is still cached under its own id.
                switch (font_id){
                    case 2:
                        file_name = "fonts/Bold.ttf";
                        break;
                    case 3:
                        file_name = "fonts/Light.ttf";
                        break;
                    case 4:
                        file_name = "fonts/Medium.ttf";
                        break;
                    case 5:
                        file_name = "fonts/SemiBold.ttf";
                        break;
                    case 6:
                        file_name = "fonts/BoldItalic.ttf";
                        break;
                    case 7:
                        file_name = "fonts/UrduRegular.ttf";
                        break;
                    default:
                        file_name = "fonts/Regular.ttf";
                }
                tf = Typeface.createFromAsset(asset_mngr, file_name);
            } catch (Exception e) {
                // On a failed load nothing is cached, so the next call with that id tries the
                // asset again.
                return null;
            }
            fontCache.put(font_id, tf);
        }
        return tf;
    }
}
