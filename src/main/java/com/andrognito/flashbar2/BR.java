/*
 * Names 38 int constants numbered consecutively from 0 to 37, assigned in alphabetical order of
 * the constant names, so every value is unique and the range has no gaps.
 */
package com.andrognito.flashbar2;

public class BR {
  /**
   * _all sorts ahead of every other name because of its leading underscore, which is why it holds
   * 0 and the remaining names start at 1.
   */
  public static final int _all = 0;

  public static final int boldTitle = 1;

  public static final int booking = 2;

  public static final int drawable = 3;

  public static final int hasClose = 4;

  public static final int hasQr = 5;

  public static final int hideHijri = 6;

  public static final int hint = 7;

  public static final int icon = 8;

  public static final int inputType = 9;

  public static final int isFromHome = 10;

  public static final int isUpdateAvailable = 11;

  public static final int item = 12;

  public static final int message = 13;

  public static final int normalTitle = 14;

  public static final int onClick = 15;

  public static final int onIconClick = 16;

  public static final int onPickerTypeClick = 17;

  public static final int password = 18;

  public static final int processType = 19;

  public static final int result = 20;

  public static final int select = 21;

  public static final int selectDrawable = 22;

  public static final int selectedDate = 23;

  public static final int selfieType = 24;

  public static final int service = 25;

  public static final int subtitle = 26;

  /**
   * subtitle2 comes right after subtitle because a name sorts after its own prefix, so the two
   * values are adjacent.
   */
  public static final int subtitle2 = 27;

  public static final int title = 28;

  public static final int titleDrawable = 29;

  public static final int type = 30;

  public static final int updateAvailable = 31;

  public static final int updateAvailableProfile = 32;

  public static final int updateProfile = 33;

  public static final int username = 34;

  public static final int value = 35;

  public static final int viewModel = 36;

  /**
   * visible sorts last, so 37 is the largest value here.
   */
  public static final int visible = 37;
}
