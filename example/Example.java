import b.a.Dimen;
import b.a.Drawable;

/**
 * Reads a few ids from both classes by name and prints them. Inline fields are copied into this
 * class when it is compiled; static-block fields are read from the library when it runs.
 */
public class Example {
    public static void main(String[] args) {
        // A changed library shows new values here only for fields it sets in its static block,
        // until this class is compiled again.
        System.out.println("Dimen.tooltip_vertical_padding = " + Dimen.tooltip_vertical_padding);
        System.out.println("Dimen.abc_search_view_preferred_width = "
                + Dimen.abc_search_view_preferred_width);
        System.out.println("Drawable.tooltip_frame_dark = " + Drawable.tooltip_frame_dark);
        System.out.println("Drawable.abc_textfield_search_material = "
                + Drawable.abc_textfield_search_material);
    }
}
