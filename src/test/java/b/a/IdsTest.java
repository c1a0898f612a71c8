/*
 * Checks the integer ids of Dimen and Drawable from outside those classes, one test per class.
 * Each test first scans every static int field by reflection to find repeated values. It then
 * passes runs of named ids to assertRun, which fails at the first id that is not exactly one above
 * the id before it. The two helpers share no state, so the tests do not depend on their order.
 */
package b.a;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * Reads the ids of both classes as a caller does. Each class must hold every value once, and
 * each field set in the static block must hold the value that fills its hole between its inline
 * neighbours, which this test reads as constants copied in at compile time.
 */
class IdsTest {
    @Test
    void dimenIdsAreUniqueAndFillTheirHoles() throws IllegalAccessException {
        // Reading the fields by reflection initializes the class first, so values assigned in its
        // static block are the ones compared here.
        assertUnique(Dimen.class);
        // Each run lists ids that must be consecutive integers in the order given, so it fails if
        // any one of them is off by even one.
        assertRun(Dimen.abc_action_bar_overflow_padding_start_material,
                Dimen.abc_action_bar_stacked_max_height, Dimen.abc_action_bar_stacked_tab_max_width,
                Dimen.abc_action_bar_subtitle_bottom_margin_material);
        assertRun(Dimen.abc_button_padding_vertical_material,
                Dimen.abc_cascading_menus_min_smallest_width, Dimen.abc_config_prefDialogWidth,
                Dimen.abc_control_corner_material);
        assertRun(Dimen.abc_disabled_alpha_material_light, Dimen.abc_dropdownitem_icon_width,
                Dimen.abc_dropdownitem_text_padding_left, Dimen.abc_dropdownitem_text_padding_right);
        assertRun(Dimen.abc_progress_bar_height_material, Dimen.abc_search_view_preferred_height,
                Dimen.abc_search_view_preferred_width,
                Dimen.abc_seekbar_track_background_height_material);
        // This run has six ids, so it passes only if the last id is exactly five above the first.
        assertRun(Dimen.tooltip_margin, Dimen.tooltip_precise_anchor_extra_offset,
                Dimen.tooltip_precise_anchor_threshold, Dimen.tooltip_vertical_padding,
                Dimen.tooltip_y_offset_non_touch, Dimen.tooltip_y_offset_touch);
    }

    @Test
    void drawableIdsAreUniqueAndFillTheirHoles() throws IllegalAccessException {
        // The uniqueness scan covers every static int field of the class, including fields that no
        // run below names.
        assertUnique(Drawable.class);
        assertRun(Drawable.abc_ab_share_pack_mtrl_alpha,
                Drawable.abc_action_bar_item_background_material,
                Drawable.abc_btn_borderless_material, Drawable.abc_btn_check_material,
                Drawable.abc_btn_check_material_anim, Drawable.abc_btn_check_to_on_mtrl_000);
        assertRun(Drawable.abc_btn_check_to_on_mtrl_015, Drawable.abc_btn_colored_material,
                Drawable.abc_btn_default_mtrl_shape, Drawable.abc_btn_radio_material,
                Drawable.abc_btn_radio_material_anim, Drawable.abc_btn_radio_to_on_mtrl_000);
        assertRun(Drawable.abc_btn_switch_to_on_mtrl_00012,
                Drawable.abc_cab_background_internal_bg, Drawable.abc_cab_background_top_material,
                Drawable.abc_cab_background_top_mtrl_alpha, Drawable.abc_control_background_material,
                Drawable.abc_dialog_material_background, Drawable.abc_edit_text_material,
                Drawable.abc_ic_ab_back_material, Drawable.abc_ic_arrow_drop_right_black_24dp);
        assertRun(Drawable.abc_ic_clear_material, Drawable.abc_ic_commit_search_api_mtrl_alpha,
                Drawable.abc_ic_go_search_api_material, Drawable.abc_ic_menu_copy_mtrl_am_alpha,
                Drawable.abc_ic_menu_cut_mtrl_alpha, Drawable.abc_ic_menu_overflow_material,
                Drawable.abc_ic_menu_paste_mtrl_am_alpha, Drawable.abc_ic_menu_selectall_mtrl_alpha,
                Drawable.abc_ic_menu_share_mtrl_alpha, Drawable.abc_ic_search_api_material);
        assertRun(Drawable.abc_list_divider_material, Drawable.abc_list_divider_mtrl_alpha,
                Drawable.abc_list_focused_holo);
        assertRun(Drawable.abc_list_selector_holo_light, Drawable.abc_menu_hardkey_panel_mtrl_mult,
                Drawable.abc_popup_background_mtrl_mult, Drawable.abc_ratingbar_indicator_material,
                Drawable.abc_ratingbar_material, Drawable.abc_ratingbar_small_material,
                Drawable.abc_scrubber_control_off_mtrl_alpha);
        // In a run this long, the failure message gives the position of the first break, which
        // points to the id whose value is wrong.
        assertRun(Drawable.abc_scrubber_track_mtrl_alpha, Drawable.abc_seekbar_thumb_material,
                Drawable.abc_seekbar_tick_mark_material, Drawable.abc_seekbar_track_material,
                Drawable.abc_spinner_mtrl_am_alpha, Drawable.abc_spinner_textfield_background_material,
                Drawable.abc_switch_thumb_material, Drawable.abc_switch_track_mtrl_alpha,
                Drawable.abc_tab_indicator_material, Drawable.abc_tab_indicator_mtrl_alpha,
                Drawable.abc_text_cursor_material, Drawable.abc_text_select_handle_left_mtrl_dark,
                Drawable.abc_text_select_handle_left_mtrl_light,
                Drawable.abc_text_select_handle_middle_mtrl_dark,
                Drawable.abc_text_select_handle_middle_mtrl_light,
                Drawable.abc_text_select_handle_right_mtrl_dark,
                Drawable.abc_text_select_handle_right_mtrl_light,
                Drawable.abc_textfield_activated_mtrl_alpha, Drawable.abc_textfield_default_mtrl_alpha,
                Drawable.abc_textfield_search_activated_mtrl_alpha,
                Drawable.abc_textfield_search_default_mtrl_alpha,
                Drawable.abc_textfield_search_material, Drawable.abc_vector_test);
    }

    /** Fails when two static int fields of the class hold the same value. */
    private static void assertUnique(Class<?> type) throws IllegalAccessException {
        // Boxed values go into a hash set, so each field lookup is one set insertion and the whole
        // scan is linear in the field count.
        Set<Integer> seen = new HashSet<>();
        // getDeclaredFields returns fields in no guaranteed order, so the field named in a failure
        // is whichever of the equal pair was reached second.
        for (Field field : type.getDeclaredFields()) {
            // Only static int fields are checked, so instance fields and fields of other types are
            // skipped.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                // Set.add returns false when the value is already present. For example, if two
                // fields both hold 7, the second add fails and the assertion fails.
                assertTrue(seen.add(field.getInt(null)), field.getName() + " repeats a value");
            }
        }
        // An empty class, or one with a single int field, would pass the loop trivially, so at
        // least two distinct values are required.
        assertTrue(seen.size() > 1, "no ids read");
    }

    /** Fails unless each id is one above the id before it. */
    private static void assertRun(int... ids) {
        // The loop starts at 1 so each id is compared with the one before it. With zero or one id
        // the loop never runs and the run passes.
        for (int i = 1; i < ids.length; i++) {
            // The message uses the zero-based position. For example, assertRun(5, 6, 8) passes at
            // position 1 and fails at position 2, expecting 7 but finding 8.
            assertEquals(ids[i - 1] + 1, ids[i], "id " + i + " of the run");
        }
    }
}
