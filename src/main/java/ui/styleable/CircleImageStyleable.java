/*
 * Holds an attribute id array together with the index of each attribute within that array.
 */
package ui.styleable;

public final class CircleImageStyleable
{
    public static final int[] CircleImageView;
    public static final int CircleImageView_civ_border_color;
    public static final int CircleImageView_civ_border_overlay;
    public static final int CircleImageView_civ_border_width;
    public static final int CircleImageView_civ_circle_background_color;
    
    static {
        CircleImageView_civ_border_color = 0;
        CircleImageView_civ_border_overlay = 1;
        CircleImageView_civ_border_width = 2;
        CircleImageView_civ_circle_background_color = 3;
        // The array order must match the index fields: border_color 0, border_overlay 1,
        // border_width 2, circle_background_color 3. All of these are assigned here, so none can
        // serve as a switch case label.
        CircleImageView = new int[] {
                2130968713, /* R.attr.civ_border_color */
                2130968714, /* R.attr.civ_border_overlay */
                2130968715, /* R.attr.civ_border_width */
                2130968716 /* R.attr.civ_circle_background_color */
        };
    }
}
