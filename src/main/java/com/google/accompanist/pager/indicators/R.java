package com.google.accompanist.pager.indicators;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int vector_tint_color = 0x7f0605ef;

    public static final int vector_tint_theme_color = 0x7f0605f0;

    private color() {
    }
  }

  public static final class id {
    public static final int accessibility_custom_action_0 = 0x7f0a007f;

    public static final int accessibility_custom_action_1 = 0x7f0a0080;

    public static final int accessibility_custom_action_10 = 0x7f0a0081;

    public static final int accessibility_custom_action_11 = 0x7f0a0082;

    public static final int accessibility_custom_action_12 = 0x7f0a0083;

    public static final int accessibility_custom_action_13 = 0x7f0a0084;

    public static final int accessibility_custom_action_14 = 0x7f0a0085;

    public static final int accessibility_custom_action_15 = 0x7f0a0086;

    public static final int accessibility_custom_action_16 = 0x7f0a0087;

    public static final int accessibility_custom_action_17 = 0x7f0a0088;

    public static final int accessibility_custom_action_18 = 0x7f0a0089;

    public static final int accessibility_custom_action_19 = 0x7f0a008a;

    public static final int accessibility_custom_action_2 = 0x7f0a008b;

    public static final int accessibility_custom_action_20 = 0x7f0a008c;

    public static final int accessibility_custom_action_21 = 0x7f0a008d;

    public static final int accessibility_custom_action_22 = 0x7f0a008e;

    public static final int accessibility_custom_action_23 = 0x7f0a008f;

    public static final int accessibility_custom_action_24 = 0x7f0a0090;

    public static final int accessibility_custom_action_25 = 0x7f0a0091;

    public static final int accessibility_custom_action_26 = 0x7f0a0092;

    public static final int accessibility_custom_action_27 = 0x7f0a0093;

    public static final int accessibility_custom_action_28 = 0x7f0a0094;

    public static final int accessibility_custom_action_29 = 0x7f0a0095;

    public static final int accessibility_custom_action_3 = 0x7f0a0096;

    public static final int accessibility_custom_action_30 = 0x7f0a0097;

    public static final int accessibility_custom_action_31 = 0x7f0a0098;

    public static final int accessibility_custom_action_4 = 0x7f0a0099;

    public static final int accessibility_custom_action_5 = 0x7f0a009a;

    public static final int accessibility_custom_action_6 = 0x7f0a009b;

    public static final int accessibility_custom_action_7 = 0x7f0a009c;

    public static final int accessibility_custom_action_8 = 0x7f0a009d;

    public static final int accessibility_custom_action_9 = 0x7f0a009e;

    public static final int androidx_compose_ui_view_composition_context = 0x7f0a00d6;

    public static final int compose_view_saveable_id_tag = 0x7f0a01af;

    public static final int hide_in_inspector_tag = 0x7f0a02e5;

    public static final int inspection_slot_table_set = 0x7f0a0386;

    public static final int wrapped_composition_tag = 0x7f0a07ef;

    private id() {
    }
  }

  public static final class string {
    public static final int close_drawer = 0x7f140176;

    public static final int close_sheet = 0x7f140177;

    public static final int default_error_message = 0x7f1404dd;

    public static final int default_popup_window_title = 0x7f1404df;

    public static final int dropdown_menu = 0x7f140513;

    public static final int in_progress = 0x7f140632;

    public static final int indeterminate = 0x7f140634;

    public static final int navigation_menu = 0x7f140787;

    public static final int not_selected = 0x7f14079d;

    public static final int off = 0x7f1407ac;

    public static final int on = 0x7f1407b4;

    public static final int selected = 0x7f1408bd;

    public static final int tab = 0x7f14091b;

    public static final int template_percent = 0x7f140920;

    private string() {
    }
  }

  public static final class style {
    public static final int DialogWindowTheme = 0x7f150143;

    private style() {
    }
  }
}
