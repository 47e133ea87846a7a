/*
 * Defines int constants that name the application's resources, one nested class per kind: theme
 * attributes, booleans, colors, dimensions, drawables, view ids, integers and strings. Each
 * constant carries the support annotation for its kind, so lint can warn when one kind is passed
 * where another is expected. No field holds state, and nothing has to be called in any order; code
 * reads a value as R2.kind.name and hands it to an Android API that takes a resource id. Every
 * field is a static final int set from a literal, so the Java compiler copies the value into each
 * class that uses it.
 */
package com.garreza.beauty;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 has no instance members and only static nested classes, so callers reach every value through
 * the class name, for example R2.id.toolbar. Names repeat across the nested classes: home appears
 * as a drawable, a view id and a string, with the values 0x7f0700a6, 0x7f0800fe and 0x7f0d0049.
 * The enclosing class is what tells them apart. Because these are compile-time constants, code
 * that uses them holds copies of the numbers. If a value here changes, those classes must be
 * compiled again, or they will keep the old number.
 */
public final class R2 {
    /**
     * Holds the 504 theme and view attribute ids, from 0x7f030000 to 0x7f0301f7. The top 16 bits
     * are 0x7f03 in every entry. The low 16 bits rise by one from each entry to the next with no
     * gaps, since 504 fields fill the 0x000 to 0x1f7 range exactly. Subtracting 0x7f030000 gives
     * an entry's position in this class. For example, colorAccent is 0x7f030068, which is position
     * 104, the 105th field.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f030000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f030001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f030002;
        @AttrRes
        public static final int actionBarSize = 0x7f030003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f030004;
        @AttrRes
        public static final int actionBarStyle = 0x7f030005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f030006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f030007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f030008;
        @AttrRes
        public static final int actionBarTheme = 0x7f030009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f03000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f03000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f03000c;
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f03000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f030010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f030011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f030012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f030013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f030014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f030015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f030016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f030017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f030018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f030019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f03001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f03001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f03001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f03001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f03001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f03001f;
        @AttrRes
        public static final int actionViewClass = 0x7f030020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f030021;
        /**
         * The six album_ attributes take consecutive values, 0x7f030022 through 0x7f030027. Their
         * names match the colors whose names end in _album_dropdown_count_text, _album_empty_view
         * and similar in R2.color. The numbers still differ: album_emptyView is 0x7f030025, while
         * the color entries sit in the 0x7f05 range. Code must pick the constant from the class
         * that fits the API it calls.
         */
        @AttrRes
        public static final int album_dropdown_count_color = 0x7f030022;
        @AttrRes
        public static final int album_dropdown_title_color = 0x7f030023;
        @AttrRes
        public static final int album_element_color = 0x7f030024;
        @AttrRes
        public static final int album_emptyView = 0x7f030025;
        @AttrRes
        public static final int album_emptyView_textColor = 0x7f030026;
        @AttrRes
        public static final int album_thumbnail_placeholder = 0x7f030027;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f030028;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f030029;
        @AttrRes
        public static final int alertDialogStyle = 0x7f03002a;
        @AttrRes
        public static final int alertDialogTheme = 0x7f03002b;
        @AttrRes
        public static final int allowStacking = 0x7f03002c;
        /**
         * alpha is 0x7f03002d. It is an attribute id, not an opacity level, so it must not be used
         * as an alpha value in arithmetic. The same holds for any field in this file whose name
         * sounds like a quantity, such as height or thickness.
         */
        @AttrRes
        public static final int alpha = 0x7f03002d;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f03002e;
        @AttrRes
        public static final int arrowHeadLength = 0x7f03002f;
        @AttrRes
        public static final int arrowShaftLength = 0x7f030030;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f030031;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f030032;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f030033;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f030034;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f030035;
        @AttrRes
        public static final int autoSizeTextType = 0x7f030036;
        @AttrRes
        public static final int background = 0x7f030037;
        @AttrRes
        public static final int backgroundSplit = 0x7f030038;
        @AttrRes
        public static final int backgroundStacked = 0x7f030039;
        @AttrRes
        public static final int backgroundTint = 0x7f03003a;
        @AttrRes
        public static final int backgroundTintMode = 0x7f03003b;
        @AttrRes
        public static final int barLength = 0x7f03003c;
        @AttrRes
        public static final int behavior_autoHide = 0x7f03003d;
        @AttrRes
        public static final int behavior_hideable = 0x7f03003e;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f03003f;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f030040;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f030041;
        @AttrRes
        public static final int borderWidth = 0x7f030042;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f030043;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f030044;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f030045;
        /**
         * The three bottomToolbar_ attributes (0x7f030046 to 0x7f030048) and capture_textColor
         * (0x7f030054) use mixed case. The color resources with related names use lower case and
         * underscores. A lookup by name string has to match the exact spelling of the field.
         */
        @AttrRes
        public static final int bottomToolbar_apply_textColor = 0x7f030046;
        @AttrRes
        public static final int bottomToolbar_bg = 0x7f030047;
        @AttrRes
        public static final int bottomToolbar_preview_textColor = 0x7f030048;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f030049;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f03004a;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f03004b;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f03004c;
        @AttrRes
        public static final int buttonBarStyle = 0x7f03004d;
        @AttrRes
        public static final int buttonGravity = 0x7f03004e;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f03004f;
        @AttrRes
        public static final int buttonStyle = 0x7f030050;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f030051;
        @AttrRes
        public static final int buttonTint = 0x7f030052;
        @AttrRes
        public static final int buttonTintMode = 0x7f030053;
        @AttrRes
        public static final int capture_textColor = 0x7f030054;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f030055;
        @AttrRes
        public static final int cardCornerRadius = 0x7f030056;
        @AttrRes
        public static final int cardElevation = 0x7f030057;
        @AttrRes
        public static final int cardMaxElevation = 0x7f030058;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f030059;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f03005a;
        @AttrRes
        public static final int checkboxStyle = 0x7f03005b;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f03005c;
        /**
         * The four civ_ attributes run from 0x7f03005d to 0x7f030060. They sit between
         * checkedTextViewStyle and closeIcon in the numbering, not at the end of the class.
         */
        @AttrRes
        public static final int civ_border_color = 0x7f03005d;
        @AttrRes
        public static final int civ_border_overlay = 0x7f03005e;
        @AttrRes
        public static final int civ_border_width = 0x7f03005f;
        @AttrRes
        public static final int civ_fill_color = 0x7f030060;
        @AttrRes
        public static final int closeIcon = 0x7f030061;
        @AttrRes
        public static final int closeItemLayout = 0x7f030062;
        @AttrRes
        public static final int collapseContentDescription = 0x7f030063;
        @AttrRes
        public static final int collapseIcon = 0x7f030064;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030065;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030066;
        /**
         * A field named color sits inside attr, and a nested class named color sits inside R2.
         * Inside this class, the simple name color means this field (0x7f030067). By Java's
         * obscuring rule a variable wins over a type, so code written inside attr must write
         * R2.color to reach the class. From outside, R2.color is the class and R2.attr.color is
         * this field.
         */
        @AttrRes
        public static final int color = 0x7f030067;
        @AttrRes
        public static final int colorAccent = 0x7f030068;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f030069;
        @AttrRes
        public static final int colorButtonNormal = 0x7f03006a;
        @AttrRes
        public static final int colorControlActivated = 0x7f03006b;
        @AttrRes
        public static final int colorControlHighlight = 0x7f03006c;
        @AttrRes
        public static final int colorControlNormal = 0x7f03006d;
        @AttrRes
        public static final int colorError = 0x7f03006e;
        @AttrRes
        public static final int colorPrimary = 0x7f03006f;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f030070;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f030071;
        @AttrRes
        public static final int commitIcon = 0x7f030072;
        @AttrRes
        public static final int constraintSet = 0x7f030073;
        @AttrRes
        public static final int contentDescription = 0x7f030074;
        @AttrRes
        public static final int contentInsetEnd = 0x7f030075;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f030076;
        @AttrRes
        public static final int contentInsetLeft = 0x7f030077;
        @AttrRes
        public static final int contentInsetRight = 0x7f030078;
        @AttrRes
        public static final int contentInsetStart = 0x7f030079;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f03007a;
        @AttrRes
        public static final int contentPadding = 0x7f03007b;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f03007c;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f03007d;
        @AttrRes
        public static final int contentPaddingRight = 0x7f03007e;
        @AttrRes
        public static final int contentPaddingTop = 0x7f03007f;
        @AttrRes
        public static final int contentScrim = 0x7f030080;
        @AttrRes
        public static final int controlBackground = 0x7f030081;
        @AttrRes
        public static final int counterEnabled = 0x7f030082;
        @AttrRes
        public static final int counterMaxLength = 0x7f030083;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f030084;
        @AttrRes
        public static final int counterTextAppearance = 0x7f030085;
        /**
         * The crop attributes form one block of 32 values, from cropAspectRatioX at 0x7f030086 to
         * cropTouchRadius at 0x7f0300a5. That is 0xa5 minus 0x86, or 31, plus one. The names with
         * X, Y, Height and Width suffixes come in pairs that differ by one in value. For example,
         * cropAspectRatioX is 0x7f030086 and cropAspectRatioY is 0x7f030087. Only the names link
         * the two members of a pair; code should not add 1 to get the partner.
         */
        @AttrRes
        public static final int cropAspectRatioX = 0x7f030086;
        @AttrRes
        public static final int cropAspectRatioY = 0x7f030087;
        @AttrRes
        public static final int cropAutoZoomEnabled = 0x7f030088;
        @AttrRes
        public static final int cropBackgroundColor = 0x7f030089;
        @AttrRes
        public static final int cropBorderCornerColor = 0x7f03008a;
        @AttrRes
        public static final int cropBorderCornerLength = 0x7f03008b;
        @AttrRes
        public static final int cropBorderCornerOffset = 0x7f03008c;
        @AttrRes
        public static final int cropBorderCornerThickness = 0x7f03008d;
        @AttrRes
        public static final int cropBorderLineColor = 0x7f03008e;
        @AttrRes
        public static final int cropBorderLineThickness = 0x7f03008f;
        @AttrRes
        public static final int cropFixAspectRatio = 0x7f030090;
        @AttrRes
        public static final int cropFlipHorizontally = 0x7f030091;
        @AttrRes
        public static final int cropFlipVertically = 0x7f030092;
        @AttrRes
        public static final int cropGuidelines = 0x7f030093;
        @AttrRes
        public static final int cropGuidelinesColor = 0x7f030094;
        @AttrRes
        public static final int cropGuidelinesThickness = 0x7f030095;
        @AttrRes
        public static final int cropInitialCropWindowPaddingRatio = 0x7f030096;
        /**
         * cropMaxCropResultHeightPX comes before cropMaxCropResultWidthPX, as 0x7f030097 and
         * 0x7f030098. Height comes first here, unlike the cropAspectRatioX and cropAspectRatioY
         * order above. Code that assumes width sits at the lower id would read the wrong entry.
         */
        @AttrRes
        public static final int cropMaxCropResultHeightPX = 0x7f030097;
        @AttrRes
        public static final int cropMaxCropResultWidthPX = 0x7f030098;
        @AttrRes
        public static final int cropMaxZoom = 0x7f030099;
        @AttrRes
        public static final int cropMinCropResultHeightPX = 0x7f03009a;
        @AttrRes
        public static final int cropMinCropResultWidthPX = 0x7f03009b;
        @AttrRes
        public static final int cropMinCropWindowHeight = 0x7f03009c;
        @AttrRes
        public static final int cropMinCropWindowWidth = 0x7f03009d;
        @AttrRes
        public static final int cropMultiTouchEnabled = 0x7f03009e;
        @AttrRes
        public static final int cropSaveBitmapToInstanceState = 0x7f03009f;
        @AttrRes
        public static final int cropScaleType = 0x7f0300a0;
        @AttrRes
        public static final int cropShape = 0x7f0300a1;
        @AttrRes
        public static final int cropShowCropOverlay = 0x7f0300a2;
        @AttrRes
        public static final int cropShowProgressBar = 0x7f0300a3;
        @AttrRes
        public static final int cropSnapRadius = 0x7f0300a4;
        @AttrRes
        public static final int cropTouchRadius = 0x7f0300a5;
        @AttrRes
        public static final int customNavigationLayout = 0x7f0300a6;
        @AttrRes
        public static final int defaultQueryHint = 0x7f0300a7;
        /**
         * delay_time (0x7f0300a8) and scroll_time (0x7f030183) are attribute ids, not durations.
         * Reading a time from them needs a TypedArray or theme lookup; the int itself is only the
         * key.
         */
        @AttrRes
        public static final int delay_time = 0x7f0300a8;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0300a9;
        @AttrRes
        public static final int dialogTheme = 0x7f0300aa;
        @AttrRes
        public static final int displayOptions = 0x7f0300ab;
        @AttrRes
        public static final int divider = 0x7f0300ac;
        @AttrRes
        public static final int dividerHorizontal = 0x7f0300ad;
        @AttrRes
        public static final int dividerPadding = 0x7f0300ae;
        @AttrRes
        public static final int dividerVertical = 0x7f0300af;
        @AttrRes
        public static final int drawableSize = 0x7f0300b0;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0300b1;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0300b2;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0300b3;
        @AttrRes
        public static final int editTextBackground = 0x7f0300b4;
        @AttrRes
        public static final int editTextColor = 0x7f0300b5;
        @AttrRes
        public static final int editTextStyle = 0x7f0300b6;
        @AttrRes
        public static final int elevation = 0x7f0300b7;
        @AttrRes
        public static final int errorEnabled = 0x7f0300b8;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0300b9;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0300ba;
        @AttrRes
        public static final int expanded = 0x7f0300bb;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0300bc;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0300bd;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0300be;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0300bf;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0300c0;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0300c1;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0300c2;
        /**
         * fabSize is 0x7f0300c3. The view ids mini (0x7f0801c0) and normal (0x7f0801d3) in R2.id
         * are separate numbers. If code compares an attribute's stored value with them, it is
         * comparing with view ids, not with anything this attribute holds.
         */
        @AttrRes
        public static final int fabSize = 0x7f0300c3;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0300c4;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0300c5;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0300c6;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0300c7;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0300c8;
        /**
         * The eight font-related attributes run from font at 0x7f0300c9 to fontWeight at
         * 0x7f0300d2, excluding nothing in between. The fontProvider entries take 0x7f0300cb to
         * 0x7f0300d0.
         */
        @AttrRes
        public static final int font = 0x7f0300c9;
        @AttrRes
        public static final int fontFamily = 0x7f0300ca;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0300cb;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0300cc;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0300cd;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0300ce;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0300cf;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0300d0;
        @AttrRes
        public static final int fontStyle = 0x7f0300d1;
        @AttrRes
        public static final int fontWeight = 0x7f0300d2;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0300d3;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0300d4;
        @AttrRes
        public static final int goIcon = 0x7f0300d5;
        /**
         * The eight gpv attributes take 0x7f0300d6 to 0x7f0300dd. gpvPasswordType at 0x7f0300db is
         * an attribute id. The view ids numberPassword, textPassword, textVisiblePassword and
         * textWebPassword sit in R2.id, at 0x7f0801d9 and from 0x7f08027c on.
         */
        @AttrRes
        public static final int gpvGridColor = 0x7f0300d6;
        @AttrRes
        public static final int gpvLineColor = 0x7f0300d7;
        @AttrRes
        public static final int gpvLineWidth = 0x7f0300d8;
        @AttrRes
        public static final int gpvPasswordLength = 0x7f0300d9;
        @AttrRes
        public static final int gpvPasswordTransformation = 0x7f0300da;
        @AttrRes
        public static final int gpvPasswordType = 0x7f0300db;
        @AttrRes
        public static final int gpvTextColor = 0x7f0300dc;
        @AttrRes
        public static final int gpvTextSize = 0x7f0300dd;
        @AttrRes
        public static final int headerLayout = 0x7f0300de;
        /**
         * height is 0x7f0300df. No dimension resource in R2.dimen shares this name; the closest
         * names there are app_bar_height, bottom_height and top_height.
         */
        @AttrRes
        public static final int height = 0x7f0300df;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0300e0;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0300e1;
        @AttrRes
        public static final int hintEnabled = 0x7f0300e2;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0300e3;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0300e4;
        @AttrRes
        public static final int homeLayout = 0x7f0300e5;
        /**
         * icon appears twice, here as 0x7f0300e6 and in R2.id as 0x7f08010b. A findViewById call
         * needs the id value; a theme or attribute lookup needs this one. Swapping them gives a
         * failed lookup or a wrong one, not a compile error.
         */
        @AttrRes
        public static final int icon = 0x7f0300e6;
        @AttrRes
        public static final int iconTint = 0x7f0300e7;
        @AttrRes
        public static final int iconTintMode = 0x7f0300e8;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0300e9;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0300ea;
        @AttrRes
        public static final int image_scale_type = 0x7f0300eb;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0300ec;
        /**
         * The seven indicator attributes run from indicator (0x7f0300ed) to indicator_width
         * (0x7f0300f3). The view ids circleIndicator, indicatorInside, numIndicator and
         * numIndicatorInside in R2.id are unrelated numbers in the 0x7f08 range.
         */
        @AttrRes
        public static final int indicator = 0x7f0300ed;
        @AttrRes
        public static final int indicator_color = 0x7f0300ee;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0300ef;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0300f0;
        @AttrRes
        public static final int indicator_height = 0x7f0300f1;
        @AttrRes
        public static final int indicator_margin = 0x7f0300f2;
        @AttrRes
        public static final int indicator_width = 0x7f0300f3;
        @AttrRes
        public static final int initialActivityCount = 0x7f0300f4;
        @AttrRes
        public static final int insetForeground = 0x7f0300f5;
        /**
         * ios and is_auto_play take 0x7f0300f6 and 0x7f0300f8. isLightTheme falls between them at
         * 0x7f0300f7. Names with and without underscores mix freely in one numbering.
         */
        @AttrRes
        public static final int ios = 0x7f0300f6;
        @AttrRes
        public static final int isLightTheme = 0x7f0300f7;
        @AttrRes
        public static final int is_auto_play = 0x7f0300f8;
        /**
         * The item_ attributes with underscores (0x7f0300f9 to 0x7f0300fb) come before the
         * camelCase itemBackground to itemTextColor (0x7f0300fc to 0x7f030100). So the order here
         * is not plain ASCII order, where an underscore sorts after capital letters. Code should
         * never search these values by assuming a name sort.
         */
        @AttrRes
        public static final int item_checkCircle_backgroundColor = 0x7f0300f9;
        @AttrRes
        public static final int item_checkCircle_borderColor = 0x7f0300fa;
        @AttrRes
        public static final int item_placeholder = 0x7f0300fb;
        @AttrRes
        public static final int itemBackground = 0x7f0300fc;
        @AttrRes
        public static final int itemIconTint = 0x7f0300fd;
        @AttrRes
        public static final int itemPadding = 0x7f0300fe;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0300ff;
        @AttrRes
        public static final int itemTextColor = 0x7f030100;
        @AttrRes
        public static final int keylines = 0x7f030101;
        /**
         * layout is 0x7f030102. R2 has no nested class for layout resources, so this constant must
         * not be passed to an inflater as a layout id; it names an attribute.
         */
        @AttrRes
        public static final int layout = 0x7f030102;
        @AttrRes
        public static final int layoutManager = 0x7f030103;
        @AttrRes
        public static final int layout_anchor = 0x7f030104;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f030105;
        @AttrRes
        public static final int layout_behavior = 0x7f030106;
        @AttrRes
        public static final int layout_collapseMode = 0x7f030107;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f030108;
        /**
         * The layout_constraint attributes fill 34 values, from 0x7f030109 to 0x7f03012a. The
         * _creator entries are spread through the block by name. For example,
         * layout_constraintBaseline_creator is 0x7f030109 and layout_constraintTop_creator is
         * 0x7f030122, so no range check can pick out the creator entries.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f030109;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f03010a;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f03010b;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f03010c;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f03010d;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f03010e;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f03010f;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f030110;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f030111;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f030112;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f030113;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f030114;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f030115;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f030116;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f030117;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f030118;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f030119;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f03011a;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f03011b;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f03011c;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f03011d;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f03011e;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f03011f;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f030120;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f030121;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f030122;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f030123;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f030124;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f030125;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f030126;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f030127;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f030128;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f030129;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f03012a;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f03012b;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY are 0x7f03012c and 0x7f03012d, next
         * to the layout_dodgeInsetEdges and layout_goneMargin entries. Like every field here, they
         * are plain ints with no effect unless some code or layout uses them.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f03012c;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f03012d;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f03012e;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f03012f;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f030130;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f030131;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f030132;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f030133;
        @AttrRes
        public static final int layout_insetEdge = 0x7f030134;
        @AttrRes
        public static final int layout_keyline = 0x7f030135;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f030136;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f030137;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f030138;
        /**
         * leftSwipe (0x7f030139) and swipeEnable (0x7f0301a2) are far apart in value even though
         * both names mention swiping. Grouping by value does not group by meaning.
         */
        @AttrRes
        public static final int leftSwipe = 0x7f030139;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f03013a;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f03013b;
        @AttrRes
        public static final int listItemLayout = 0x7f03013c;
        @AttrRes
        public static final int listLayout = 0x7f03013d;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f03013e;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f03013f;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f030140;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f030141;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f030142;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f030143;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f030144;
        @AttrRes
        public static final int logo = 0x7f030145;
        @AttrRes
        public static final int logoDescription = 0x7f030146;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f030147;
        @AttrRes
        public static final int maxButtonHeight = 0x7f030148;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f030149;
        /**
         * menu is 0x7f03014a, an attribute id. R2 has no nested class for menu resources, so this
         * value cannot stand for a menu resource in an inflate call.
         */
        @AttrRes
        public static final int menu = 0x7f03014a;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f03014b;
        @AttrRes
        public static final int navigationContentDescription = 0x7f03014c;
        @AttrRes
        public static final int navigationIcon = 0x7f03014d;
        @AttrRes
        public static final int navigationMode = 0x7f03014e;
        @AttrRes
        public static final int numericModifiers = 0x7f03014f;
        @AttrRes
        public static final int overlapAnchor = 0x7f030150;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f030151;
        @AttrRes
        public static final int paddingEnd = 0x7f030152;
        @AttrRes
        public static final int paddingStart = 0x7f030153;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f030154;
        /**
         * page_bg here is 0x7f030155. The two colors whose names end in _page_bg are 0x7f050050
         * and 0x7f0500a9. The three are separate resources that share part of a name.
         */
        @AttrRes
        public static final int page_bg = 0x7f030155;
        @AttrRes
        public static final int panelBackground = 0x7f030156;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f030157;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f030158;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f030159;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f03015a;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f03015b;
        @AttrRes
        public static final int passwordToggleTint = 0x7f03015c;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f03015d;
        @AttrRes
        public static final int popupMenuStyle = 0x7f03015e;
        @AttrRes
        public static final int popupTheme = 0x7f03015f;
        @AttrRes
        public static final int popupWindowStyle = 0x7f030160;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f030161;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f030162;
        @AttrRes
        public static final int preview_bottomToolbar_apply_textColor = 0x7f030163;
        @AttrRes
        public static final int preview_bottomToolbar_back_textColor = 0x7f030164;
        @AttrRes
        public static final int progressBarPadding = 0x7f030165;
        @AttrRes
        public static final int progressBarStyle = 0x7f030166;
        @AttrRes
        public static final int queryBackground = 0x7f030167;
        @AttrRes
        public static final int queryHint = 0x7f030168;
        @AttrRes
        public static final int radioButtonStyle = 0x7f030169;
        @AttrRes
        public static final int ratingBarStyle = 0x7f03016a;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f03016b;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f03016c;
        @AttrRes
        public static final int reverseLayout = 0x7f03016d;
        @AttrRes
        public static final int rippleColor = 0x7f03016e;
        /**
         * The 18 sb_ attributes take 0x7f03016f to 0x7f030180, since 0x180 minus 0x16f is 17, plus
         * one. sb_checked (0x7f030172) is the only one without a color, width, radius, effect,
         * offset or indicator suffix. Its attribute holds a flag, not a color.
         */
        @AttrRes
        public static final int sb_background = 0x7f03016f;
        @AttrRes
        public static final int sb_border_width = 0x7f030170;
        @AttrRes
        public static final int sb_button_color = 0x7f030171;
        @AttrRes
        public static final int sb_checked = 0x7f030172;
        @AttrRes
        public static final int sb_checked_color = 0x7f030173;
        @AttrRes
        public static final int sb_checkline_color = 0x7f030174;
        @AttrRes
        public static final int sb_checkline_width = 0x7f030175;
        @AttrRes
        public static final int sb_effect_duration = 0x7f030176;
        @AttrRes
        public static final int sb_enable_effect = 0x7f030177;
        @AttrRes
        public static final int sb_shadow_color = 0x7f030178;
        @AttrRes
        public static final int sb_shadow_effect = 0x7f030179;
        @AttrRes
        public static final int sb_shadow_offset = 0x7f03017a;
        @AttrRes
        public static final int sb_shadow_radius = 0x7f03017b;
        @AttrRes
        public static final int sb_show_indicator = 0x7f03017c;
        @AttrRes
        public static final int sb_uncheck_color = 0x7f03017d;
        @AttrRes
        public static final int sb_uncheckcircle_color = 0x7f03017e;
        @AttrRes
        public static final int sb_uncheckcircle_radius = 0x7f03017f;
        @AttrRes
        public static final int sb_uncheckcircle_width = 0x7f030180;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f030181;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f030182;
        /**
         * scroll_time is 0x7f030183. It sits between scrimVisibleHeightTrigger and searchHintIcon,
         * so it is numbered with the s names and not next to delay_time at 0x7f0300a8.
         */
        @AttrRes
        public static final int scroll_time = 0x7f030183;
        @AttrRes
        public static final int searchHintIcon = 0x7f030184;
        @AttrRes
        public static final int searchIcon = 0x7f030185;
        @AttrRes
        public static final int searchViewStyle = 0x7f030186;
        @AttrRes
        public static final int seekBarStyle = 0x7f030187;
        @AttrRes
        public static final int selectableItemBackground = 0x7f030188;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f030189;
        @AttrRes
        public static final int showAsAction = 0x7f03018a;
        @AttrRes
        public static final int showDividers = 0x7f03018b;
        @AttrRes
        public static final int showText = 0x7f03018c;
        @AttrRes
        public static final int showTitle = 0x7f03018d;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f03018e;
        /**
         * spanCount (0x7f03018f) and the view id grid_layout (0x7f0800f3) are unrelated. A column
         * count read through this attribute is the attribute's stored value, not this int.
         */
        @AttrRes
        public static final int spanCount = 0x7f03018f;
        @AttrRes
        public static final int spinBars = 0x7f030190;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f030191;
        @AttrRes
        public static final int spinnerStyle = 0x7f030192;
        @AttrRes
        public static final int splitTrack = 0x7f030193;
        @AttrRes
        public static final int srcCompat = 0x7f030194;
        @AttrRes
        public static final int stackFromEnd = 0x7f030195;
        @AttrRes
        public static final int state_above_anchor = 0x7f030196;
        @AttrRes
        public static final int state_collapsed = 0x7f030197;
        @AttrRes
        public static final int state_collapsible = 0x7f030198;
        @AttrRes
        public static final int statusBarBackground = 0x7f030199;
        @AttrRes
        public static final int statusBarScrim = 0x7f03019a;
        @AttrRes
        public static final int subMenuArrow = 0x7f03019b;
        @AttrRes
        public static final int submitBackground = 0x7f03019c;
        @AttrRes
        public static final int subtitle = 0x7f03019d;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f03019e;
        @AttrRes
        public static final int subtitleTextColor = 0x7f03019f;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0301a0;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0301a1;
        @AttrRes
        public static final int swipeEnable = 0x7f0301a2;
        @AttrRes
        public static final int switchMinWidth = 0x7f0301a3;
        @AttrRes
        public static final int switchPadding = 0x7f0301a4;
        @AttrRes
        public static final int switchStyle = 0x7f0301a5;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0301a6;
        /**
         * The tab attributes run from tabBackground (0x7f0301a7) to tabTextColor (0x7f0301b6), 16
         * values in a row. The view id R2.id.tabMode (0x7f080279) shares a name with tabMode here
         * (0x7f0301ae) but has a different value.
         */
        @AttrRes
        public static final int tabBackground = 0x7f0301a7;
        @AttrRes
        public static final int tabContentStart = 0x7f0301a8;
        @AttrRes
        public static final int tabGravity = 0x7f0301a9;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0301aa;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0301ab;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0301ac;
        @AttrRes
        public static final int tabMinWidth = 0x7f0301ad;
        @AttrRes
        public static final int tabMode = 0x7f0301ae;
        @AttrRes
        public static final int tabPadding = 0x7f0301af;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0301b0;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0301b1;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0301b2;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0301b3;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0301b4;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0301b5;
        @AttrRes
        public static final int tabTextColor = 0x7f0301b6;
        @AttrRes
        public static final int textAllCaps = 0x7f0301b7;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0301b8;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0301b9;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0301ba;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0301bb;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0301bc;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0301bd;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0301be;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0301bf;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0301c0;
        @AttrRes
        public static final int textColorError = 0x7f0301c1;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0301c2;
        /**
         * theme is 0x7f0301c3. It is an attribute id, not a style resource id, so a setTheme call
         * does not take it.
         */
        @AttrRes
        public static final int theme = 0x7f0301c3;
        @AttrRes
        public static final int thickness = 0x7f0301c4;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0301c5;
        @AttrRes
        public static final int thumbTint = 0x7f0301c6;
        @AttrRes
        public static final int thumbTintMode = 0x7f0301c7;
        @AttrRes
        public static final int tickMark = 0x7f0301c8;
        @AttrRes
        public static final int tickMarkTint = 0x7f0301c9;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0301ca;
        @AttrRes
        public static final int tint = 0x7f0301cb;
        @AttrRes
        public static final int tintMode = 0x7f0301cc;
        /**
         * title is 0x7f0301cd here and 0x7f080287 in R2.id. The lower-case title_background,
         * title_height, title_textcolor and title_textsize (0x7f0301d8 to 0x7f0301db) come after
         * titleTextStyle (0x7f0301d7). In this class they are numbered after the camelCase title
         * names.
         */
        @AttrRes
        public static final int title = 0x7f0301cd;
        @AttrRes
        public static final int titleEnabled = 0x7f0301ce;
        @AttrRes
        public static final int titleMargin = 0x7f0301cf;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0301d0;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0301d1;
        @AttrRes
        public static final int titleMarginStart = 0x7f0301d2;
        @AttrRes
        public static final int titleMarginTop = 0x7f0301d3;
        @AttrRes
        public static final int titleMargins = 0x7f0301d4;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0301d5;
        @AttrRes
        public static final int titleTextColor = 0x7f0301d6;
        @AttrRes
        public static final int titleTextStyle = 0x7f0301d7;
        @AttrRes
        public static final int title_background = 0x7f0301d8;
        @AttrRes
        public static final int title_height = 0x7f0301d9;
        @AttrRes
        public static final int title_textcolor = 0x7f0301da;
        @AttrRes
        public static final int title_textsize = 0x7f0301db;
        /**
         * toolbar is 0x7f0301dc here and 0x7f08028f in R2.id. toolbarId (0x7f0301dd) is still an
         * attribute id, so a findViewById call does not take it directly.
         */
        @AttrRes
        public static final int toolbar = 0x7f0301dc;
        @AttrRes
        public static final int toolbarId = 0x7f0301dd;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0301de;
        @AttrRes
        public static final int toolbarStyle = 0x7f0301df;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0301e0;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0301e1;
        @AttrRes
        public static final int tooltipText = 0x7f0301e2;
        @AttrRes
        public static final int track = 0x7f0301e3;
        @AttrRes
        public static final int trackTint = 0x7f0301e4;
        @AttrRes
        public static final int trackTintMode = 0x7f0301e5;
        @AttrRes
        public static final int useCompatPadding = 0x7f0301e6;
        @AttrRes
        public static final int voiceIcon = 0x7f0301e7;
        /**
         * The six wheelview_ attributes take 0x7f0301e8 to 0x7f0301ed. The pickerview_wheelview_
         * colors in R2.color (0x7f050074 to 0x7f050076) have related names but belong to another
         * kind.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 0x7f0301e8;
        @AttrRes
        public static final int wheelview_gravity = 0x7f0301e9;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 0x7f0301ea;
        @AttrRes
        public static final int wheelview_textColorCenter = 0x7f0301eb;
        @AttrRes
        public static final int wheelview_textColorOut = 0x7f0301ec;
        @AttrRes
        public static final int wheelview_textSize = 0x7f0301ed;
        @AttrRes
        public static final int windowActionBar = 0x7f0301ee;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f0301ef;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f0301f0;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0301f1;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f0301f2;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f0301f3;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0301f4;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0301f5;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0301f6;
        /**
         * windowNoTitle is the highest attribute value, 0x7f0301f7. Like every value in R2, it has
         * 0x7f in the top byte, so it is positive as a Java int and never 0. That leaves 0 free to
         * mean "no resource" in code that takes one of these values.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f0301f7;
    }

    /**
     * Holds five boolean resource ids, 0x7f040000 to 0x7f040004, all with the abc_ prefix. The int
     * is the key to read the flag through Resources.getBoolean; the constant itself is not the
     * flag.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs is 0x7f040000, the lowest bool id. It is still non-zero
         * because of the 0x7f04 prefix, so it is not mistaken for an unset id.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
        /**
         * abc_config_showMenuShortcutsWhenKeyboardPresent is 0x7f040004, the last of the five bool
         * entries.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
    }

    /**
     * Holds 176 color resource ids, from 0x7f050000 to 0x7f0500af, filling the range with no gaps.
     * Each value is a key for a color or color-state-list lookup, not an ARGB color. Passing
     * R2.color.black straight into a method that expects a packed color would draw whatever color
     * those bits spell, not black.
     */
    public static final class color {
        /**
         * abc_background_cache_hint_selector_material_dark is 0x7f050000. The entries ending in
         * _dark and _light come in pairs one value apart, here 0x7f050000 and 0x7f050001, but the
         * pairing rests only on the names.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f050002;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f050003;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f050004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f050005;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f050006;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f050007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f050009;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f05000a;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f05000b;
        @ColorRes
        public static final int abc_search_url_text = 0x7f05000c;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f05000d;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f05000e;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f05000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f050010;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f050011;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f050012;
        @ColorRes
        public static final int abc_tint_default = 0x7f050013;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f050014;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f050015;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f050016;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f050017;
        @ColorRes
        public static final int accent_material_dark = 0x7f050018;
        @ColorRes
        public static final int accent_material_light = 0x7f050019;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f05001a;
        @ColorRes
        public static final int background_floating_material_light = 0x7f05001b;
        @ColorRes
        public static final int background_material_dark = 0x7f05001c;
        @ColorRes
        public static final int background_material_light = 0x7f05001d;
        /**
         * badge_color is 0x7f05001e. It is one of the few entries before the colorAccent group
         * that end in _color, along with design_bottom_navigation_shadow_color.
         */
        @ColorRes
        public static final int badge_color = 0x7f05001e;
        /**
         * black (0x7f05001f), blue (0x7f050020), white (0x7f050098) and transparent (0x7f050096)
         * are ids whose names describe colors. Only the resource lookup yields the actual color,
         * so code must not treat these numbers as colors.
         */
        @ColorRes
        public static final int black = 0x7f05001f;
        @ColorRes
        public static final int blue = 0x7f050020;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f050021;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f050022;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050023;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f050024;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f050025;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f050026;
        @ColorRes
        public static final int button_material_dark = 0x7f050027;
        @ColorRes
        public static final int button_material_light = 0x7f050028;
        @ColorRes
        public static final int cardview_dark_background = 0x7f050029;
        @ColorRes
        public static final int cardview_light_background = 0x7f05002a;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f05002b;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f05002c;
        @ColorRes
        public static final int colorAccent = 0x7f05002d;
        @ColorRes
        public static final int colorPrimary = 0x7f05002e;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f05002f;
        /**
         * dark_4d is 0x7f050030. Its name is used as it stands, and the int gives no color value.
         */
        @ColorRes
        public static final int dark_4d = 0x7f050030;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f050031;
        @ColorRes
        public static final int design_error = 0x7f050032;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f050033;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f050034;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f050035;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f050036;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f050037;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f050038;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f050039;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f05003a;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f05003b;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f05003c;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f05003d;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f05003e;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f05003f;
        /**
         * This block and the one starting at 0x7f050099 each hold 23 colors with the same
         * suffixes, from _album_dropdown_count_text to _primary_dark. Here the block runs
         * 0x7f050040 to 0x7f050056. A given suffix lies 0x59 apart between the two blocks:
         * _album_popup_bg is 0x7f050044 here and 0x7f05009d there. Code should name each field
         * rather than add that offset.
         */
        @ColorRes
        public static final int dracula_album_dropdown_count_text = 0x7f050040;
        @ColorRes
        public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f050041;
        @ColorRes
        public static final int dracula_album_dropdown_title_text = 0x7f050042;
        @ColorRes
        public static final int dracula_album_empty_view = 0x7f050043;
        @ColorRes
        public static final int dracula_album_popup_bg = 0x7f050044;
        /**
         * The bottom_toolbar colors come in base, _text and _text_disable forms, for example
         * 0x7f050045, 0x7f050046 and 0x7f050047. Each state is a separate resource id, so code
         * that switches an enabled state must pick the matching constant.
         */
        @ColorRes
        public static final int dracula_bottom_toolbar_apply = 0x7f050045;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply_text = 0x7f050046;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f050047;
        @ColorRes
        public static final int dracula_bottom_toolbar_bg = 0x7f050048;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview = 0x7f050049;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview_text = 0x7f05004a;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f05004b;
        @ColorRes
        public static final int dracula_capture = 0x7f05004c;
        @ColorRes
        public static final int dracula_item_checkCircle_backgroundColor = 0x7f05004d;
        @ColorRes
        public static final int dracula_item_checkCircle_borderColor = 0x7f05004e;
        @ColorRes
        public static final int dracula_item_placeholder = 0x7f05004f;
        @ColorRes
        public static final int dracula_page_bg = 0x7f050050;
        @ColorRes
        public static final int dracula_preview_bottom_toolbar_apply = 0x7f050051;
        @ColorRes
        public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f050052;
        @ColorRes
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f050053;
        @ColorRes
        public static final int dracula_preview_bottom_toolbar_back_text = 0x7f050054;
        @ColorRes
        public static final int dracula_primary = 0x7f050055;
        @ColorRes
        public static final int dracula_primary_dark = 0x7f050056;
        @ColorRes
        public static final int error_color_material = 0x7f050057;
        @ColorRes
        public static final int foreground_material_dark = 0x7f050058;
        @ColorRes
        public static final int foreground_material_light = 0x7f050059;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f05005a;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f05005b;
        @ColorRes
        public static final int layout_bg = 0x7f05005c;
        @ColorRes
        public static final int line_bg = 0x7f05005d;
        @ColorRes
        public static final int line_c1 = 0x7f05005e;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f05005f;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f050060;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f050061;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f050062;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f050063;
        @ColorRes
        public static final int material_grey_100 = 0x7f050064;
        @ColorRes
        public static final int material_grey_300 = 0x7f050065;
        @ColorRes
        public static final int material_grey_50 = 0x7f050066;
        @ColorRes
        public static final int material_grey_600 = 0x7f050067;
        @ColorRes
        public static final int material_grey_800 = 0x7f050068;
        @ColorRes
        public static final int material_grey_850 = 0x7f050069;
        @ColorRes
        public static final int material_grey_900 = 0x7f05006a;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f05006b;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f05006c;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f05006d;
        /**
         * The nine pickerview_ colors run from 0x7f05006e to 0x7f050076. The three
         * pickerview_wheelview_textcolor_ entries, 0x7f050074 to 0x7f050076, are the only part of
         * this block whose names also mention wheelview.
         */
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f05006e;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f05006f;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f050070;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f050071;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f050072;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f050073;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f050074;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f050075;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f050076;
        /**
         * preview_bottom_size is 0x7f050077 and sits in the color class despite _size in its name.
         * It must be read as a color, not as a dimension.
         */
        @ColorRes
        public static final int preview_bottom_size = 0x7f050077;
        @ColorRes
        public static final int preview_bottom_toolbar_bg = 0x7f050078;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f050079;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f05007a;
        @ColorRes
        public static final int primary_material_dark = 0x7f05007b;
        @ColorRes
        public static final int primary_material_light = 0x7f05007c;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f05007d;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f05007e;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f05007f;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f050080;
        @ColorRes
        public static final int ripple_material_dark = 0x7f050081;
        @ColorRes
        public static final int ripple_material_light = 0x7f050082;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f050083;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f050084;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f050085;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f050086;
        /**
         * select_color (0x7f050087), style_color (0x7f050088) and style_color_cream_colored
         * (0x7f050089) are consecutive. The drawable style_check (0x7f07010e) is a separate
         * resource of another kind.
         */
        @ColorRes
        public static final int select_color = 0x7f050087;
        @ColorRes
        public static final int style_color = 0x7f050088;
        @ColorRes
        public static final int style_color_cream_colored = 0x7f050089;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f05008a;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f05008b;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f05008c;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f05008d;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f05008e;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f05008f;
        /**
         * text_color, text_color_black and text_color_gray take 0x7f050090 to 0x7f050092, three
         * colors in a row.
         */
        @ColorRes
        public static final int text_color = 0x7f050090;
        @ColorRes
        public static final int text_color_black = 0x7f050091;
        @ColorRes
        public static final int text_color_gray = 0x7f050092;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f050093;
        @ColorRes
        public static final int tooltip_background_light = 0x7f050094;
        @ColorRes
        public static final int top_color = 0x7f050095;
        /**
         * transparent is 0x7f050096 and transparent_51 is 0x7f050097. The trailing number is part
         * of the name. It is not an alpha the code can read from the constant.
         */
        @ColorRes
        public static final int transparent = 0x7f050096;
        @ColorRes
        public static final int transparent_51 = 0x7f050097;
        @ColorRes
        public static final int white = 0x7f050098;
        /**
         * This second 23-entry block runs 0x7f050099 to 0x7f0500af and mirrors the suffixes of the
         * block at 0x7f050040. Its last field, 0x7f0500af, is the highest color value, and
         * 0x7f0500af minus 0x7f050000 plus one gives the class's 176 entries.
         */
        @ColorRes
        public static final int zhihu_album_dropdown_count_text = 0x7f050099;
        @ColorRes
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f05009a;
        @ColorRes
        public static final int zhihu_album_dropdown_title_text = 0x7f05009b;
        @ColorRes
        public static final int zhihu_album_empty_view = 0x7f05009c;
        @ColorRes
        public static final int zhihu_album_popup_bg = 0x7f05009d;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply = 0x7f05009e;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text = 0x7f05009f;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f0500a0;
        @ColorRes
        public static final int zhihu_bottom_toolbar_bg = 0x7f0500a1;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview = 0x7f0500a2;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text = 0x7f0500a3;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f0500a4;
        @ColorRes
        public static final int zhihu_capture = 0x7f0500a5;
        @ColorRes
        public static final int zhihu_item_checkCircle_backgroundColor = 0x7f0500a6;
        @ColorRes
        public static final int zhihu_item_checkCircle_borderColor = 0x7f0500a7;
        @ColorRes
        public static final int zhihu_item_placeholder = 0x7f0500a8;
        @ColorRes
        public static final int zhihu_page_bg = 0x7f0500a9;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply = 0x7f0500aa;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f0500ab;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f0500ac;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f0500ad;
        @ColorRes
        public static final int zhihu_primary = 0x7f0500ae;
        @ColorRes
        public static final int zhihu_primary_dark = 0x7f0500af;
    }

    /**
     * Holds 176 dimension resource ids, 0x7f060000 to 0x7f0600af, with no gaps. Each int is a key
     * to fetch a size, for example through getDimensionPixelSize. The int is never a pixel count:
     * abc_switch_padding is 0x7f060037, which is not 55 pixels.
     */
    public static final class dimen {
        /**
         * The abc_ dimensions run from 0x7f060000 to abc_text_size_title_material_toolbar at
         * 0x7f060049, 74 entries, followed by album_item_height at 0x7f06004a.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f060000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f060002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f060003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f060004;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f060005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f060009;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f06000a;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f06000e;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f06000f;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f060010;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f060011;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f060012;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f060013;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f060014;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f060015;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f060016;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f060017;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f060018;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f060019;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f06001a;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f06001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f06001c;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f06001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f06001e;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06001f;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f060020;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f060021;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f060022;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f060023;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f060024;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f060025;
        /**
         * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light (0x7f060026,
         * 0x7f060027) are dimension ids whose names mention alpha. Their values must be read as
         * dimensions, not taken from the int.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f060026;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f060027;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f060028;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f060029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f06002a;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f06002b;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f06002c;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f06002d;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f06002e;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f06002f;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f060030;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f060031;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f060032;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f060033;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f060034;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f060035;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f060036;
        @DimenRes
        public static final int abc_switch_padding = 0x7f060037;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f060038;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f060039;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f06003a;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f06003b;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f06003c;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f06003d;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f06003e;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f06003f;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f060040;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f060041;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f060042;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f060043;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f060044;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f060045;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f060046;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f060047;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f060048;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f060049;
        /**
         * album_item_height (0x7f06004a), app_bar_height (0x7f06004b) and bottom_height
         * (0x7f06004c) are consecutive. Only the lookup result, not the id, gives a usable height.
         */
        @DimenRes
        public static final int album_item_height = 0x7f06004a;
        @DimenRes
        public static final int app_bar_height = 0x7f06004b;
        @DimenRes
        public static final int bottom_height = 0x7f06004c;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f06004d;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f06004e;
        @DimenRes
        public static final int cardview_default_radius = 0x7f06004f;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f060050;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f060051;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f060052;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f060053;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f060054;
        /**
         * The design_ dimensions run from design_appbar_elevation (0x7f060055) to
         * design_tab_text_size_2line (0x7f06007a), 38 values in a row.
         */
        @DimenRes
        public static final int design_appbar_elevation = 0x7f060055;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f060056;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f060057;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f060058;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f060059;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f06005a;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f06005b;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f06005c;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f06005d;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f06005e;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f06005f;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f060060;
        @DimenRes
        public static final int design_fab_border_width = 0x7f060061;
        @DimenRes
        public static final int design_fab_elevation = 0x7f060062;
        @DimenRes
        public static final int design_fab_image_size = 0x7f060063;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f060064;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f060065;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f060066;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f060067;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f060068;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f060069;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f06006a;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f06006b;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f06006c;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f06006d;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f06006e;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f06006f;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f060070;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f060071;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f060072;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f060073;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f060074;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f060075;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f060076;
        @DimenRes
        public static final int design_tab_max_width = 0x7f060077;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f060078;
        @DimenRes
        public static final int design_tab_text_size = 0x7f060079;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f06007a;
        /**
         * disabled_alpha_material_dark (0x7f06007b) is a different resource from
         * abc_disabled_alpha_material_dark (0x7f060026), even though the names differ only by the
         * prefix.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f06007b;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f06007c;
        @DimenRes
        public static final int fab_margin = 0x7f06007d;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f06007e;
        @DimenRes
        public static final int fastscroll_margin = 0x7f06007f;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f060080;
        @DimenRes
        public static final int fixed_height_bottom_padding = 0x7f060081;
        /**
         * grid_expected_size (0x7f060082), media_grid_size (0x7f06008f) and media_grid_spacing
         * (0x7f060090) are separate ids. A layout that needs both size and spacing must look up
         * two resources.
         */
        @DimenRes
        public static final int grid_expected_size = 0x7f060082;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f060083;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f060084;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f060085;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f060086;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f060087;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f060088;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f060089;
        /**
         * home_info_height (0x7f06008a) and item_dish_circle_size (0x7f06008b) sit among the
         * highlight, hint and item_touch_helper entries. The numbering follows the names, not any
         * grouping by feature.
         */
        @DimenRes
        public static final int home_info_height = 0x7f06008a;
        @DimenRes
        public static final int item_dish_circle_size = 0x7f06008b;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06008c;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06008d;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f06008e;
        @DimenRes
        public static final int media_grid_size = 0x7f06008f;
        @DimenRes
        public static final int media_grid_spacing = 0x7f060090;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f060091;
        @DimenRes
        public static final int notification_action_text_size = 0x7f060092;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f060093;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f060094;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f060095;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f060096;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f060097;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f060098;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f060099;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f06009a;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f06009b;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f06009c;
        @DimenRes
        public static final int notification_subtext_size = 0x7f06009d;
        @DimenRes
        public static final int notification_top_pad = 0x7f06009e;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f06009f;
        /**
         * The five pickerview_ dimensions take 0x7f0600a0 to 0x7f0600a4. Their names pair with the
         * pickerview_ colors at 0x7f05006e onward, but the two sets cannot be used in place of
         * each other.
         */
        @DimenRes
        public static final int pickerview_textsize = 0x7f0600a0;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f0600a1;
        @DimenRes
        public static final int pickerview_topbar_height = 0x7f0600a2;
        @DimenRes
        public static final int pickerview_topbar_padding = 0x7f0600a3;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f0600a4;
        /**
         * text_margin (0x7f0600a5) and textandiconmargin (0x7f0600a6) are neighbours. The second
         * name is written without separators, so a lookup by name string must use that exact
         * spelling.
         */
        @DimenRes
        public static final int text_margin = 0x7f0600a5;
        @DimenRes
        public static final int textandiconmargin = 0x7f0600a6;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f0600a7;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f0600a8;
        @DimenRes
        public static final int tooltip_margin = 0x7f0600a9;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0600aa;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f0600ab;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f0600ac;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f0600ad;
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f0600ae;
        /**
         * top_height is the last dimension, 0x7f0600af. Its position is 0x0af, which is 175,
         * matching the 176 entries that start at position 0.
         */
        @DimenRes
        public static final int top_height = 0x7f0600af;
    }

    /**
     * Holds 277 drawable ids, from 0x7f070006 to 0x7f07011a. The low half starts at 0x006 rather
     * than 0, so position arithmetic for this class subtracts 0x7f070006, not 0x7f070000. From
     * abc_ab_share_pack_mtrl_alpha to wx_person the values rise by one with no gaps: 0x11a minus
     * 0x006 is 276, plus one is 277.
     */
    public static final class drawable {
        /**
         * abc_ab_share_pack_mtrl_alpha is the lowest drawable id, 0x7f070006. Like the others, it
         * is a key for loading an image, not a handle to a loaded one.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f070007;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f070008;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f070009;
        /**
         * abc_btn_check_to_on_mtrl_000 and _015 are 0x7f07000a and 0x7f07000b. The numeric
         * suffixes are part of the names and are not the ids; the radio and switch entries nearby
         * use the same naming.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f07000c;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f07000e;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f070013;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f070014;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f070016;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f070017;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f070018;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f070019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f07001b;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f07001d;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f070020;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f070024;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f070025;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f070026;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f070027;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f070028;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f070029;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f07002b;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f07002c;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f07002d;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f07002e;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f07002f;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f070030;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f070031;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f070032;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070034;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f070036;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f070037;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f070038;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070039;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f07003a;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f07003b;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f07003c;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f07003d;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070040;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070041;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070042;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f070043;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f070044;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f070045;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070046;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f070047;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f070048;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f07004a;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f07004c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070050;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f070052;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070053;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070054;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070055;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070056;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f070057;
        @DrawableRes
        public static final int abc_vector_test = 0x7f070058;
        /**
         * about_us_1 to about_us_3 are 0x7f070059 to 0x7f07005b, and guide_1 to guide_3 are
         * 0x7f0700a3 to 0x7f0700a5. Each trio happens to be consecutive. Code that builds the id
         * from a base plus an index ties itself to this numbering; listing the three constants by
         * name does not.
         */
        @DrawableRes
        public static final int about_us_1 = 0x7f070059;
        @DrawableRes
        public static final int about_us_2 = 0x7f07005a;
        @DrawableRes
        public static final int about_us_3 = 0x7f07005b;
        @DrawableRes
        public static final int achievement_manage = 0x7f07005c;
        @DrawableRes
        public static final int action = 0x7f07005d;
        @DrawableRes
        public static final int address_edit_img = 0x7f07005e;
        @DrawableRes
        public static final int address_remove_img = 0x7f07005f;
        @DrawableRes
        public static final int avd_hide_password = 0x7f070060;
        @DrawableRes
        public static final int avd_show_password = 0x7f070061;
        @DrawableRes
        public static final int back = 0x7f070062;
        @DrawableRes
        public static final int banner_selected = 0x7f070063;
        @DrawableRes
        public static final int banner_unselected = 0x7f070064;
        @DrawableRes
        public static final int black_background = 0x7f070065;
        /**
         * The btn_ backgrounds run from btn_bg (0x7f070066) to btn_yellow_bg (0x7f070072),
         * thirteen drawables. Several differ only by a suffix, such as btn_style_bg,
         * btn_style_bg_low_radius and btn_style_no_radius, so the right constant has to be picked
         * by exact name.
         */
        @DrawableRes
        public static final int btn_bg = 0x7f070066;
        @DrawableRes
        public static final int btn_black_bg = 0x7f070067;
        @DrawableRes
        public static final int btn_black_low_radius_bg = 0x7f070068;
        @DrawableRes
        public static final int btn_gray_bg = 0x7f070069;
        @DrawableRes
        public static final int btn_grey_bg = 0x7f07006a;
        @DrawableRes
        public static final int btn_login_bg = 0x7f07006b;
        @DrawableRes
        public static final int btn_style_bg = 0x7f07006c;
        @DrawableRes
        public static final int btn_style_bg_low_radius = 0x7f07006d;
        @DrawableRes
        public static final int btn_style_no_radius = 0x7f07006e;
        @DrawableRes
        public static final int btn_style_tm_bg = 0x7f07006f;
        @DrawableRes
        public static final int btn_white_bg = 0x7f070070;
        @DrawableRes
        public static final int btn_white_layout = 0x7f070071;
        @DrawableRes
        public static final int btn_yellow_bg = 0x7f070072;
        @DrawableRes
        public static final int buy_out = 0x7f070073;
        @DrawableRes
        public static final int can_have_bg = 0x7f070074;
        /**
         * The car_ drawables span 0x7f070075 to 0x7f070081, thirteen ids. car_remove,
         * car_remove_dark and car_remove_gray are three separate images, as are car_add and
         * car_add_dark.
         */
        @DrawableRes
        public static final int car = 0x7f070075;
        @DrawableRes
        public static final int car_add = 0x7f070076;
        @DrawableRes
        public static final int car_add_dark = 0x7f070077;
        @DrawableRes
        public static final int car_bg = 0x7f070078;
        @DrawableRes
        public static final int car_checked = 0x7f070079;
        @DrawableRes
        public static final int car_drawable = 0x7f07007a;
        @DrawableRes
        public static final int car_empty_img = 0x7f07007b;
        @DrawableRes
        public static final int car_hover = 0x7f07007c;
        @DrawableRes
        public static final int car_next_img = 0x7f07007d;
        @DrawableRes
        public static final int car_no_check = 0x7f07007e;
        @DrawableRes
        public static final int car_remove = 0x7f07007f;
        @DrawableRes
        public static final int car_remove_dark = 0x7f070080;
        @DrawableRes
        public static final int car_remove_gray = 0x7f070081;
        @DrawableRes
        public static final int check_bg = 0x7f070082;
        @DrawableRes
        public static final int check_pay_bg = 0x7f070083;
        /**
         * collect (0x7f070084) and collect_hover (0x7f070085) pair a base image with a _hover
         * form. home, me and community follow the same pattern, so a selected state switches
         * between two constants.
         */
        @DrawableRes
        public static final int collect = 0x7f070084;
        @DrawableRes
        public static final int collect_hover = 0x7f070085;
        @DrawableRes
        public static final int collect_img = 0x7f070086;
        @DrawableRes
        public static final int collect_img_c = 0x7f070087;
        @DrawableRes
        public static final int collection_img = 0x7f070088;
        @DrawableRes
        public static final int commodity_img = 0x7f070089;
        @DrawableRes
        public static final int community = 0x7f07008a;
        @DrawableRes
        public static final int community_bg = 0x7f07008b;
        @DrawableRes
        public static final int community_hover = 0x7f07008c;
        @DrawableRes
        public static final int count_time_bg = 0x7f07008d;
        /**
         * coupon_img, coupon_time_out and coupon_used take 0x7f07008e to 0x7f070090. The view ids
         * coupon_statue_img and coupon_used_text in R2.id are other numbers.
         */
        @DrawableRes
        public static final int coupon_img = 0x7f07008e;
        @DrawableRes
        public static final int coupon_time_out = 0x7f07008f;
        @DrawableRes
        public static final int coupon_used = 0x7f070090;
        @DrawableRes
        public static final int default_address_img = 0x7f070091;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f070092;
        @DrawableRes
        public static final int design_fab_background = 0x7f070093;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f070094;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f070095;
        @DrawableRes
        public static final int design_password_eye = 0x7f070096;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f070097;
        @DrawableRes
        public static final int dialog_bg = 0x7f070098;
        @DrawableRes
        public static final int dialog_close = 0x7f070099;
        @DrawableRes
        public static final int edit_bg_gray = 0x7f07009a;
        @DrawableRes
        public static final int edit_layout = 0x7f07009b;
        @DrawableRes
        public static final int ewm_img = 0x7f07009c;
        @DrawableRes
        public static final int get_money_img = 0x7f07009d;
        @DrawableRes
        public static final int good_commodity = 0x7f07009e;
        @DrawableRes
        public static final int gradient_bg = 0x7f07009f;
        @DrawableRes
        public static final int gradient_hight_radius_bg = 0x7f0700a0;
        @DrawableRes
        public static final int gradient_radius_bg = 0x7f0700a1;
        @DrawableRes
        public static final int gray_radius = 0x7f0700a2;
        /**
         * guide_1 to guide_3 (0x7f0700a3 to 0x7f0700a5) hold drawables. The view ids guide_btn,
         * guide_view and guide_view_pager at 0x7f0800f4 to 0x7f0800f6 are a separate set.
         */
        @DrawableRes
        public static final int guide_1 = 0x7f0700a3;
        @DrawableRes
        public static final int guide_2 = 0x7f0700a4;
        @DrawableRes
        public static final int guide_3 = 0x7f0700a5;
        @DrawableRes
        public static final int home = 0x7f0700a6;
        @DrawableRes
        public static final int home_bg = 0x7f0700a7;
        @DrawableRes
        public static final int home_color = 0x7f0700a8;
        @DrawableRes
        public static final int home_hover = 0x7f0700a9;
        @DrawableRes
        public static final int home_layout_bg = 0x7f0700aa;
        @DrawableRes
        public static final int home_ms = 0x7f0700ab;
        @DrawableRes
        public static final int ic_arrow_drop_down_white_24dp = 0x7f0700ac;
        @DrawableRes
        public static final int ic_check_white_18dp = 0x7f0700ad;
        /**
         * ic_empty_dracula (0x7f0700ae), the entry after it (0x7f0700af) and ic_emtpy_light
         * (0x7f0700b0) are three separate empty-state images. The last name is spelled emtpy, and
         * code must use it that way to compile.
         */
        @DrawableRes
        public static final int ic_empty_dracula = 0x7f0700ae;
        @DrawableRes
        public static final int ic_empty_zhihu = 0x7f0700af;
        @DrawableRes
        public static final int ic_emtpy_light = 0x7f0700b0;
        @DrawableRes
        public static final int ic_gif = 0x7f0700b1;
        @DrawableRes
        public static final int ic_loading_rotate = 0x7f0700b2;
        @DrawableRes
        public static final int ic_photo_camera_white_24dp = 0x7f0700b3;
        @DrawableRes
        public static final int ic_play_circle_outline_white_48dp = 0x7f0700b4;
        @DrawableRes
        public static final int ic_pulltorefresh_arrow = 0x7f0700b5;
        @DrawableRes
        public static final int indicator_img = 0x7f0700b6;
        @DrawableRes
        public static final int invalid = 0x7f0700b7;
        @DrawableRes
        public static final int invalid_img = 0x7f0700b8;
        @DrawableRes
        public static final int launch = 0x7f0700b9;
        @DrawableRes
        public static final int limit = 0x7f0700ba;
        @DrawableRes
        public static final int link_img = 0x7f0700bb;
        @DrawableRes
        public static final int load_img = 0x7f0700bc;
        /**
         * loading_01 to loading_12 fill 0x7f0700bd to 0x7f0700c8. For example, loading_07 is
         * 0x7f0700bd plus 6, which is 0x7f0700c3. Computing a frame id that way depends on the
         * current numbering. An array of the twelve named constants keeps working if values move.
         */
        @DrawableRes
        public static final int loading_01 = 0x7f0700bd;
        @DrawableRes
        public static final int loading_02 = 0x7f0700be;
        @DrawableRes
        public static final int loading_03 = 0x7f0700bf;
        @DrawableRes
        public static final int loading_04 = 0x7f0700c0;
        @DrawableRes
        public static final int loading_05 = 0x7f0700c1;
        @DrawableRes
        public static final int loading_06 = 0x7f0700c2;
        @DrawableRes
        public static final int loading_07 = 0x7f0700c3;
        @DrawableRes
        public static final int loading_08 = 0x7f0700c4;
        @DrawableRes
        public static final int loading_09 = 0x7f0700c5;
        @DrawableRes
        public static final int loading_10 = 0x7f0700c6;
        @DrawableRes
        public static final int loading_11 = 0x7f0700c7;
        @DrawableRes
        public static final int loading_12 = 0x7f0700c8;
        /**
         * loading_bg (0x7f0700c9), loading_circular_img, loading_draw and loading_img (0x7f0700ca
         * to 0x7f0700cc) come right after the twelve numbered frames. A loop bound past loading_12
         * would pick them up.
         */
        @DrawableRes
        public static final int loading_bg = 0x7f0700c9;
        @DrawableRes
        public static final int loading_circular_img = 0x7f0700ca;
        @DrawableRes
        public static final int loading_draw = 0x7f0700cb;
        @DrawableRes
        public static final int loading_img = 0x7f0700cc;
        @DrawableRes
        public static final int local_img = 0x7f0700cd;
        /**
         * The login_ drawables are 0x7f0700ce to 0x7f0700d1. R2.id holds view ids with related
         * names, such as login_img_code at 0x7f08018a, which differs from this class's
         * login_img_code at 0x7f0700cf.
         */
        @DrawableRes
        public static final int login_code = 0x7f0700ce;
        @DrawableRes
        public static final int login_img_code = 0x7f0700cf;
        @DrawableRes
        public static final int login_logo_img = 0x7f0700d0;
        @DrawableRes
        public static final int login_phone = 0x7f0700d1;
        @DrawableRes
        public static final int logistics_bg = 0x7f0700d2;
        @DrawableRes
        public static final int logo_img = 0x7f0700d3;
        /**
         * mask is 0x7f0700d4. The view ids mask_view (0x7f080199) and masked (0x7f08019a) in R2.id
         * are not drawables.
         */
        @DrawableRes
        public static final int mask = 0x7f0700d4;
        /**
         * me (0x7f0700d5), me_bg, me_head_bg, me_head_img and me_hover run to 0x7f0700d9.
         * R2.string.me is a separate id at 0x7f0d0052.
         */
        @DrawableRes
        public static final int me = 0x7f0700d5;
        @DrawableRes
        public static final int me_bg = 0x7f0700d6;
        @DrawableRes
        public static final int me_head_bg = 0x7f0700d7;
        @DrawableRes
        public static final int me_head_img = 0x7f0700d8;
        @DrawableRes
        public static final int me_hover = 0x7f0700d9;
        @DrawableRes
        public static final int mine_level = 0x7f0700da;
        @DrawableRes
        public static final int money_manage = 0x7f0700db;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0700dc;
        @DrawableRes
        public static final int newbie_task = 0x7f0700dd;
        @DrawableRes
        public static final int next_img = 0x7f0700de;
        /**
         * no_data (0x7f0700df), no_more and no_net are images. R2.id.no_data (0x7f0801d1) and
         * R2.string.no_data (0x7f0d0058) share the first name with other values.
         */
        @DrawableRes
        public static final int no_data = 0x7f0700df;
        @DrawableRes
        public static final int no_more = 0x7f0700e0;
        @DrawableRes
        public static final int no_net = 0x7f0700e1;
        @DrawableRes
        public static final int notification_action_background = 0x7f0700e2;
        @DrawableRes
        public static final int notification_bg = 0x7f0700e3;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0700e4;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f0700e5;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f0700e6;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f0700e7;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f0700e8;
        @DrawableRes
        public static final int notification_icon_background = 0x7f0700e9;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f0700ea;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f0700eb;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f0700ec;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f0700ed;
        @DrawableRes
        public static final int only_thing = 0x7f0700ee;
        /**
         * order_detail_fh, order_detail_pj and order_detail_sh are 0x7f0700ef to 0x7f0700f1. Their
         * suffixes are used as they stand.
         */
        @DrawableRes
        public static final int order_detail_fh = 0x7f0700ef;
        @DrawableRes
        public static final int order_detail_pj = 0x7f0700f0;
        @DrawableRes
        public static final int order_detail_sh = 0x7f0700f1;
        @DrawableRes
        public static final int order_img = 0x7f0700f2;
        @DrawableRes
        public static final int over_out = 0x7f0700f3;
        @DrawableRes
        public static final int pay_color = 0x7f0700f4;
        @DrawableRes
        public static final int pay_error = 0x7f0700f5;
        @DrawableRes
        public static final int pay_success = 0x7f0700f6;
        /**
         * pay_wx (0x7f0700f7) and pay_zfb (0x7f0700fa) each have _img and _img_hover variants
         * right after them. R2.id.pay_wx (0x7f08021b) and R2.id.pay_zfb (0x7f08021c) are view ids
         * with the same names, so an image call and a view lookup need different constants.
         */
        @DrawableRes
        public static final int pay_wx = 0x7f0700f7;
        @DrawableRes
        public static final int pay_wx_img = 0x7f0700f8;
        @DrawableRes
        public static final int pay_wx_img_hover = 0x7f0700f9;
        @DrawableRes
        public static final int pay_zfb = 0x7f0700fa;
        @DrawableRes
        public static final int pay_zfb_img = 0x7f0700fb;
        @DrawableRes
        public static final int pay_zfb_img_hover = 0x7f0700fc;
        /**
         * popop_dismiss is 0x7f0700fd. The name is spelled popop, and
         * R2.id.commodity_popup_dismiss (0x7f08009f) uses popup. A search for one spelling will
         * not find the other.
         */
        @DrawableRes
        public static final int popop_dismiss = 0x7f0700fd;
        @DrawableRes
        public static final int popularity = 0x7f0700fe;
        @DrawableRes
        public static final int progressbar = 0x7f0700ff;
        @DrawableRes
        public static final int progressloading = 0x7f070100;
        @DrawableRes
        public static final int psd_close = 0x7f070101;
        @DrawableRes
        public static final int qrc_close = 0x7f070102;
        @DrawableRes
        public static final int refresh_img = 0x7f070103;
        @DrawableRes
        public static final int retry = 0x7f070104;
        @DrawableRes
        public static final int search_edit_bg = 0x7f070105;
        @DrawableRes
        public static final int search_img = 0x7f070106;
        /**
         * selector_pickerview_btn is 0x7f070107 and sits in the drawable class. The
         * pickerview_timebtn_ colors at 0x7f050071 and 0x7f050072 are color ids.
         */
        @DrawableRes
        public static final int selector_pickerview_btn = 0x7f070107;
        @DrawableRes
        public static final int setting_img = 0x7f070108;
        @DrawableRes
        public static final int share_img = 0x7f070109;
        @DrawableRes
        public static final int shop_guide = 0x7f07010a;
        @DrawableRes
        public static final int shop_order = 0x7f07010b;
        @DrawableRes
        public static final int sp_back = 0x7f07010c;
        @DrawableRes
        public static final int sp_share = 0x7f07010d;
        /**
         * style_check (0x7f07010e), tab_line and text_bg run to 0x7f070110. The color ids
         * style_color and text_color in R2.color are a different kind.
         */
        @DrawableRes
        public static final int style_check = 0x7f07010e;
        @DrawableRes
        public static final int tab_line = 0x7f07010f;
        @DrawableRes
        public static final int text_bg = 0x7f070110;
        @DrawableRes
        public static final int time_out = 0x7f070111;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f070112;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f070113;
        /**
         * un_collect_img_c (0x7f070114) pairs by name with collect_img_c (0x7f070087). The two ids
         * are far apart, so an on and off toggle needs both constants named.
         */
        @DrawableRes
        public static final int un_collect_img_c = 0x7f070114;
        @DrawableRes
        public static final int white_check = 0x7f070115;
        @DrawableRes
        public static final int white_next_img = 0x7f070116;
        @DrawableRes
        public static final int white_radius = 0x7f070117;
        @DrawableRes
        public static final int wx_circle = 0x7f070118;
        @DrawableRes
        public static final int wx_img = 0x7f070119;
        /**
         * wx_person is the last drawable, 0x7f07011a. wx_circle and wx_img sit just before it at
         * 0x7f070118 and 0x7f070119.
         */
        @DrawableRes
        public static final int wx_person = 0x7f07011a;
    }

    /**
     * Holds 700 view ids, from 0x7f080000 to 0x7f0802bb, with no gaps: 0x2bb is 699, plus one is
     * 700. All values in this class differ, so a switch over R2.id constants never has duplicate
     * case labels. Because the 0x7f08 prefix sets them apart from every other class here, an id
     * can never equal a drawable or string value.
     */
    public static final class id {
        /**
         * ALT, CTRL, FUNCTION, META, SHIFT and SYM are spread among the upper-case names by their
         * spelling: 0x7f080000, 0x7f080013, 0x7f080017, 0x7f08001e, 0x7f080020 and 0x7f080021.
         * They are view ids like the rest and carry no key code.
         */
        @IdRes
        public static final int ALT = 0x7f080000;
        /**
         * The Ball names take 0x7f080001 to 0x7f080012, eighteen consecutive ids. Other style-like
         * names such as LineScale, Pacman and SquareSpin come later in the upper-case range. These
         * are ids, so comparing one with an attribute's stored value compares with 0x7f08 numbers.
         */
        @IdRes
        public static final int BallBeat = 0x7f080001;
        @IdRes
        public static final int BallClipRotate = 0x7f080002;
        @IdRes
        public static final int BallClipRotateMultiple = 0x7f080003;
        @IdRes
        public static final int BallClipRotatePulse = 0x7f080004;
        @IdRes
        public static final int BallGridBeat = 0x7f080005;
        @IdRes
        public static final int BallGridPulse = 0x7f080006;
        @IdRes
        public static final int BallPulse = 0x7f080007;
        @IdRes
        public static final int BallPulseRise = 0x7f080008;
        @IdRes
        public static final int BallPulseSync = 0x7f080009;
        @IdRes
        public static final int BallRotate = 0x7f08000a;
        @IdRes
        public static final int BallScale = 0x7f08000b;
        @IdRes
        public static final int BallScaleMultiple = 0x7f08000c;
        @IdRes
        public static final int BallScaleRipple = 0x7f08000d;
        @IdRes
        public static final int BallScaleRippleMultiple = 0x7f08000e;
        @IdRes
        public static final int BallSpinFadeLoader = 0x7f08000f;
        @IdRes
        public static final int BallTrianglePath = 0x7f080010;
        @IdRes
        public static final int BallZigZag = 0x7f080011;
        @IdRes
        public static final int BallZigZagDeflect = 0x7f080012;
        @IdRes
        public static final int CTRL = 0x7f080013;
        /**
         * CropOverlayView (0x7f080014) and CropProgressBar (0x7f080015) are upper-case ids.
         * crop_imageView (0x7f0800bd) is lower-case and is numbered among the c names.
         */
        @IdRes
        public static final int CropOverlayView = 0x7f080014;
        @IdRes
        public static final int CropProgressBar = 0x7f080015;
        @IdRes
        public static final int CubeTransition = 0x7f080016;
        @IdRes
        public static final int FUNCTION = 0x7f080017;
        @IdRes
        public static final int ImageView_image = 0x7f080018;
        @IdRes
        public static final int LineScale = 0x7f080019;
        @IdRes
        public static final int LineScaleParty = 0x7f08001a;
        @IdRes
        public static final int LineScalePulseOut = 0x7f08001b;
        @IdRes
        public static final int LineScalePulseOutRapid = 0x7f08001c;
        @IdRes
        public static final int LineSpinFadeLoader = 0x7f08001d;
        @IdRes
        public static final int META = 0x7f08001e;
        @IdRes
        public static final int Pacman = 0x7f08001f;
        @IdRes
        public static final int SHIFT = 0x7f080020;
        @IdRes
        public static final int SYM = 0x7f080021;
        @IdRes
        public static final int SemiCircleSpin = 0x7f080022;
        @IdRes
        public static final int SquareSpin = 0x7f080023;
        @IdRes
        public static final int TriangleSkewSpin = 0x7f080024;
        /**
         * achievement_img to achievement_visit_list take 0x7f080025 to 0x7f080029. The drawable
         * achievement_manage (0x7f07005c) and the view id mine_achievement_manage (0x7f0801a2) are
         * other resources.
         */
        @IdRes
        public static final int achievement_img = 0x7f080025;
        @IdRes
        public static final int achievement_level_text = 0x7f080026;
        @IdRes
        public static final int achievement_name_text = 0x7f080027;
        @IdRes
        public static final int achievement_vip_fans = 0x7f080028;
        @IdRes
        public static final int achievement_visit_list = 0x7f080029;
        @IdRes
        public static final int action0 = 0x7f08002a;
        @IdRes
        public static final int action_bar = 0x7f08002b;
        @IdRes
        public static final int action_bar_activity_content = 0x7f08002c;
        @IdRes
        public static final int action_bar_container = 0x7f08002d;
        @IdRes
        public static final int action_bar_root = 0x7f08002e;
        @IdRes
        public static final int action_bar_spinner = 0x7f08002f;
        @IdRes
        public static final int action_bar_subtitle = 0x7f080030;
        @IdRes
        public static final int action_bar_title = 0x7f080031;
        @IdRes
        public static final int action_container = 0x7f080032;
        @IdRes
        public static final int action_context_bar = 0x7f080033;
        @IdRes
        public static final int action_divider = 0x7f080034;
        @IdRes
        public static final int action_image = 0x7f080035;
        @IdRes
        public static final int action_menu_divider = 0x7f080036;
        @IdRes
        public static final int action_menu_presenter = 0x7f080037;
        @IdRes
        public static final int action_mode_bar = 0x7f080038;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f080039;
        @IdRes
        public static final int action_mode_close_button = 0x7f08003a;
        @IdRes
        public static final int action_text = 0x7f08003b;
        @IdRes
        public static final int actions = 0x7f08003c;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f08003d;
        @IdRes
        public static final int add = 0x7f08003e;
        @IdRes
        public static final int add_default_box = 0x7f08003f;
        /**
         * The address_ ids run from address_add (0x7f080040) to address_select (0x7f08004a),
         * eleven values. add_default_box comes just before them at 0x7f08003f.
         */
        @IdRes
        public static final int address_add = 0x7f080040;
        @IdRes
        public static final int address_card_id = 0x7f080041;
        @IdRes
        public static final int address_delete = 0x7f080042;
        @IdRes
        public static final int address_detail_info = 0x7f080043;
        @IdRes
        public static final int address_edit = 0x7f080044;
        @IdRes
        public static final int address_is_default_box = 0x7f080045;
        @IdRes
        public static final int address_person = 0x7f080046;
        @IdRes
        public static final int address_phone = 0x7f080047;
        @IdRes
        public static final int address_real_name = 0x7f080048;
        @IdRes
        public static final int address_recycle = 0x7f080049;
        @IdRes
        public static final int address_select = 0x7f08004a;
        /**
         * album_cover, album_media_count and album_name are 0x7f08004b to 0x7f08004d. The string
         * album_name_all (0x7f0d0020) is a text resource, not a view.
         */
        @IdRes
        public static final int album_cover = 0x7f08004b;
        @IdRes
        public static final int album_media_count = 0x7f08004c;
        @IdRes
        public static final int album_name = 0x7f08004d;
        @IdRes
        public static final int alertTitle = 0x7f08004e;
        @IdRes
        public static final int all = 0x7f08004f;
        @IdRes
        public static final int always = 0x7f080050;
        @IdRes
        public static final int async = 0x7f080051;
        @IdRes
        public static final int authentication_add = 0x7f080052;
        @IdRes
        public static final int authentication_card_id = 0x7f080053;
        @IdRes
        public static final int authentication_real_name = 0x7f080054;
        @IdRes
        public static final int auto = 0x7f080055;
        @IdRes
        public static final int bannerContainer = 0x7f080056;
        @IdRes
        public static final int bannerTitle = 0x7f080057;
        @IdRes
        public static final int bannerViewPager = 0x7f080058;
        @IdRes
        public static final int basic = 0x7f080059;
        @IdRes
        public static final int beginning = 0x7f08005a;
        @IdRes
        public static final int blocking = 0x7f08005b;
        @IdRes
        public static final int bottom = 0x7f08005c;
        @IdRes
        public static final int bottom_toolbar = 0x7f08005d;
        /**
         * btnCancel (0x7f08005e) and btnSubmit (0x7f08005f) use camelCase. dialog_cancel and
         * dialog_submit (0x7f0800ca, 0x7f0800d5) are separate ids, so handlers for both naming
         * styles must list both sets.
         */
        @IdRes
        public static final int btnCancel = 0x7f08005e;
        @IdRes
        public static final int btnSubmit = 0x7f08005f;
        @IdRes
        public static final int buttonPanel = 0x7f080060;
        @IdRes
        public static final int button_apply = 0x7f080061;
        @IdRes
        public static final int button_back = 0x7f080062;
        @IdRes
        public static final int button_preview = 0x7f080063;
        /**
         * buy_car_btn to buy_car_text are 0x7f080064 to 0x7f080067. The string buy_car
         * (0x7f0d002b) is not one of them.
         */
        @IdRes
        public static final int buy_car_btn = 0x7f080064;
        @IdRes
        public static final int buy_car_recycle = 0x7f080065;
        @IdRes
        public static final int buy_car_swipe = 0x7f080066;
        @IdRes
        public static final int buy_car_text = 0x7f080067;
        @IdRes
        public static final int cancel_action = 0x7f080068;
        /**
         * car_all_check to car_money take 0x7f080069 to 0x7f08006d. They do not overlap with the
         * car_ drawables, which sit in the 0x7f07 range.
         */
        @IdRes
        public static final int car_all_check = 0x7f080069;
        @IdRes
        public static final int car_all_layout = 0x7f08006a;
        @IdRes
        public static final int car_empty_layout = 0x7f08006b;
        @IdRes
        public static final int car_go_buy = 0x7f08006c;
        @IdRes
        public static final int car_money = 0x7f08006d;
        @IdRes
        public static final int center = 0x7f08006e;
        /**
         * centerCrop (0x7f08006f) and center_crop (0x7f080071) are two ids, as are centerInside
         * (0x7f080070) and center_inside (0x7f080073). Code matching one spelling will not match
         * the other.
         */
        @IdRes
        public static final int centerCrop = 0x7f08006f;
        @IdRes
        public static final int centerInside = 0x7f080070;
        @IdRes
        public static final int center_crop = 0x7f080071;
        @IdRes
        public static final int center_horizontal = 0x7f080072;
        @IdRes
        public static final int center_inside = 0x7f080073;
        @IdRes
        public static final int center_vertical = 0x7f080074;
        @IdRes
        public static final int chains = 0x7f080075;
        @IdRes
        public static final int check_view = 0x7f080076;
        @IdRes
        public static final int checkbox = 0x7f080077;
        @IdRes
        public static final int chronometer = 0x7f080078;
        @IdRes
        public static final int circleIndicator = 0x7f080079;
        @IdRes
        public static final int clip_horizontal = 0x7f08007a;
        @IdRes
        public static final int clip_vertical = 0x7f08007b;
        @IdRes
        public static final int collapseActionView = 0x7f08007c;
        @IdRes
        public static final int collection_recycle = 0x7f08007d;
        /**
         * The commodity_ ids cover 0x7f08007e to 0x7f0800ad, 48 values. commodity_img here is
         * 0x7f080091, while R2.drawable.commodity_img is 0x7f070089. Passing the wrong one to
         * findViewById finds no view.
         */
        @IdRes
        public static final int commodity_add = 0x7f08007e;
        @IdRes
        public static final int commodity_add_car = 0x7f08007f;
        @IdRes
        public static final int commodity_banner = 0x7f080080;
        @IdRes
        public static final int commodity_banner_layout = 0x7f080081;
        @IdRes
        public static final int commodity_btn_layout = 0x7f080082;
        @IdRes
        public static final int commodity_buy_now = 0x7f080083;
        @IdRes
        public static final int commodity_buy_text = 0x7f080084;
        @IdRes
        public static final int commodity_car_text = 0x7f080085;
        @IdRes
        public static final int commodity_collect_img = 0x7f080086;
        @IdRes
        public static final int commodity_count_layout = 0x7f080087;
        @IdRes
        public static final int commodity_edit = 0x7f080088;
        @IdRes
        public static final int commodity_fen_ge = 0x7f080089;
        @IdRes
        public static final int commodity_follow_btn = 0x7f08008a;
        @IdRes
        public static final int commodity_ge_text = 0x7f08008b;
        @IdRes
        public static final int commodity_get_money = 0x7f08008c;
        @IdRes
        public static final int commodity_had_checked = 0x7f08008d;
        @IdRes
        public static final int commodity_have_num = 0x7f08008e;
        @IdRes
        public static final int commodity_have_tax = 0x7f08008f;
        /**
         * commodity_hour, commodity_minute and commodity_second are 0x7f080090, 0x7f08009a and
         * 0x7f0800a4. They are not adjacent because the numbering follows names, so code must not
         * step from hour to minute by adding one.
         */
        @IdRes
        public static final int commodity_hour = 0x7f080090;
        @IdRes
        public static final int commodity_img = 0x7f080091;
        @IdRes
        public static final int commodity_img_list = 0x7f080092;
        @IdRes
        public static final int commodity_introduce = 0x7f080093;
        @IdRes
        public static final int commodity_invalid_img = 0x7f080094;
        @IdRes
        public static final int commodity_layout = 0x7f080095;
        @IdRes
        public static final int commodity_line_1 = 0x7f080096;
        @IdRes
        public static final int commodity_line_2 = 0x7f080097;
        @IdRes
        public static final int commodity_list_img = 0x7f080098;
        @IdRes
        public static final int commodity_list_recycle = 0x7f080099;
        @IdRes
        public static final int commodity_minute = 0x7f08009a;
        @IdRes
        public static final int commodity_money = 0x7f08009b;
        @IdRes
        public static final int commodity_name = 0x7f08009c;
        @IdRes
        public static final int commodity_new_money = 0x7f08009d;
        @IdRes
        public static final int commodity_old_money = 0x7f08009e;
        @IdRes
        public static final int commodity_popup_dismiss = 0x7f08009f;
        @IdRes
        public static final int commodity_recycle = 0x7f0800a0;
        @IdRes
        public static final int commodity_remove = 0x7f0800a1;
        @IdRes
        public static final int commodity_save_money = 0x7f0800a2;
        @IdRes
        public static final int commodity_save_text = 0x7f0800a3;
        @IdRes
        public static final int commodity_second = 0x7f0800a4;
        @IdRes
        public static final int commodity_select_other = 0x7f0800a5;
        @IdRes
        public static final int commodity_text_1 = 0x7f0800a6;
        @IdRes
        public static final int commodity_text_2 = 0x7f0800a7;
        @IdRes
        public static final int commodity_text_3 = 0x7f0800a8;
        @IdRes
        public static final int commodity_time = 0x7f0800a9;
        @IdRes
        public static final int commodity_time_layout = 0x7f0800aa;
        @IdRes
        public static final int commodity_time_title = 0x7f0800ab;
        @IdRes
        public static final int commodity_user_name = 0x7f0800ac;
        @IdRes
        public static final int commodity_user_pic = 0x7f0800ad;
        /**
         * community_recycle (0x7f0800ae) and community_tab_layout (0x7f0800af) come after the
         * commodity block. R2.drawable.community and R2.string.community have other values.
         */
        @IdRes
        public static final int community_recycle = 0x7f0800ae;
        @IdRes
        public static final int community_tab_layout = 0x7f0800af;
        @IdRes
        public static final int container = 0x7f0800b0;
        @IdRes
        public static final int content = 0x7f0800b1;
        @IdRes
        public static final int contentPanel = 0x7f0800b2;
        @IdRes
        public static final int content_container = 0x7f0800b3;
        @IdRes
        public static final int coordinator = 0x7f0800b4;
        /**
         * The coupon_ ids take 0x7f0800b5 to 0x7f0800bc. coupon_tab_layout and coupon_view_pager
         * are 0x7f0800b9 and 0x7f0800bc, so they are separate views despite the shared prefix.
         */
        @IdRes
        public static final int coupon_line_view = 0x7f0800b5;
        @IdRes
        public static final int coupon_over_time = 0x7f0800b6;
        @IdRes
        public static final int coupon_recycle = 0x7f0800b7;
        @IdRes
        public static final int coupon_statue_img = 0x7f0800b8;
        @IdRes
        public static final int coupon_tab_layout = 0x7f0800b9;
        @IdRes
        public static final int coupon_used_text = 0x7f0800ba;
        @IdRes
        public static final int coupon_used_time = 0x7f0800bb;
        @IdRes
        public static final int coupon_view_pager = 0x7f0800bc;
        @IdRes
        public static final int crop_imageView = 0x7f0800bd;
        @IdRes
        public static final int custom = 0x7f0800be;
        @IdRes
        public static final int customPanel = 0x7f0800bf;
        /**
         * day (0x7f0800c0), hour (0x7f08010a), min (0x7f0801a0), month (0x7f0801cb), second
         * (0x7f080251) and year (0x7f0802bb) are scattered ids. They hold no time units and are
         * not in calendar order.
         */
        @IdRes
        public static final int day = 0x7f0800c0;
        @IdRes
        public static final int decor_content_parent = 0x7f0800c1;
        @IdRes
        public static final int default_activity_button = 0x7f0800c2;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0800c3;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0800c4;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0800c5;
        @IdRes
        public static final int design_menu_item_text = 0x7f0800c6;
        @IdRes
        public static final int design_navigation_view = 0x7f0800c7;
        @IdRes
        public static final int detail_recycle = 0x7f0800c8;
        @IdRes
        public static final int detail_tab_layout = 0x7f0800c9;
        /**
         * The dialog_ ids run from dialog_cancel (0x7f0800ca) to dialog_title (0x7f0800d7),
         * fourteen values. dialog_close here is 0x7f0800cb, while R2.drawable.dialog_close is
         * 0x7f070099.
         */
        @IdRes
        public static final int dialog_cancel = 0x7f0800ca;
        @IdRes
        public static final int dialog_close = 0x7f0800cb;
        @IdRes
        public static final int dialog_content = 0x7f0800cc;
        @IdRes
        public static final int dialog_content_text = 0x7f0800cd;
        @IdRes
        public static final int dialog_edit = 0x7f0800ce;
        @IdRes
        public static final int dialog_error = 0x7f0800cf;
        @IdRes
        public static final int dialog_line_1 = 0x7f0800d0;
        @IdRes
        public static final int dialog_line_2 = 0x7f0800d1;
        @IdRes
        public static final int dialog_phone = 0x7f0800d2;
        @IdRes
        public static final int dialog_pswView = 0x7f0800d3;
        @IdRes
        public static final int dialog_show_text = 0x7f0800d4;
        @IdRes
        public static final int dialog_submit = 0x7f0800d5;
        @IdRes
        public static final int dialog_sure = 0x7f0800d6;
        @IdRes
        public static final int dialog_title = 0x7f0800d7;
        @IdRes
        public static final int disableHome = 0x7f0800d8;
        @IdRes
        public static final int edit_prompt = 0x7f0800d9;
        @IdRes
        public static final int edit_query = 0x7f0800da;
        @IdRes
        public static final int edit_save_text = 0x7f0800db;
        @IdRes
        public static final int edit_text = 0x7f0800dc;
        /**
         * empty_view (0x7f0800dd) and empty_view_content (0x7f0800de) are view ids. The attribute
         * album_emptyView (0x7f030025) is not one of them.
         */
        @IdRes
        public static final int empty_view = 0x7f0800dd;
        @IdRes
        public static final int empty_view_content = 0x7f0800de;
        @IdRes
        public static final int end = 0x7f0800df;
        @IdRes
        public static final int end_padder = 0x7f0800e0;
        @IdRes
        public static final int enterAlways = 0x7f0800e1;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0800e2;
        @IdRes
        public static final int error = 0x7f0800e3;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0800e4;
        @IdRes
        public static final int expand_activities_button = 0x7f0800e5;
        @IdRes
        public static final int expanded_menu = 0x7f0800e6;
        @IdRes
        public static final int fill = 0x7f0800e7;
        @IdRes
        public static final int fill_horizontal = 0x7f0800e8;
        @IdRes
        public static final int fill_vertical = 0x7f0800e9;
        /**
         * fitCenter (0x7f0800ea) and fit_center (0x7f0800eb) are separate ids, as are the
         * underscored fit_end, fit_start and fit_xy that follow.
         */
        @IdRes
        public static final int fitCenter = 0x7f0800ea;
        @IdRes
        public static final int fit_center = 0x7f0800eb;
        @IdRes
        public static final int fit_end = 0x7f0800ec;
        @IdRes
        public static final int fit_start = 0x7f0800ed;
        @IdRes
        public static final int fit_xy = 0x7f0800ee;
        @IdRes
        public static final int fixed = 0x7f0800ef;
        @IdRes
        public static final int forever = 0x7f0800f0;
        @IdRes
        public static final int ghost_view = 0x7f0800f1;
        @IdRes
        public static final int gif = 0x7f0800f2;
        @IdRes
        public static final int grid_layout = 0x7f0800f3;
        @IdRes
        public static final int guide_btn = 0x7f0800f4;
        @IdRes
        public static final int guide_view = 0x7f0800f5;
        @IdRes
        public static final int guide_view_pager = 0x7f0800f6;
        /**
         * The head_ ids (0x7f0800f7 to 0x7f0800fb) and header_refresh_time_container (0x7f0800fc)
         * are consecutive. last_refresh_time (0x7f080172) and refresh_status_textview (0x7f080232)
         * are far away by value.
         */
        @IdRes
        public static final int head_arrowImageView = 0x7f0800f7;
        @IdRes
        public static final int head_contentLayout = 0x7f0800f8;
        @IdRes
        public static final int head_lastUpdatedTextView = 0x7f0800f9;
        @IdRes
        public static final int head_progressBar = 0x7f0800fa;
        @IdRes
        public static final int head_tipsTextView = 0x7f0800fb;
        @IdRes
        public static final int header_refresh_time_container = 0x7f0800fc;
        @IdRes
        public static final int hint = 0x7f0800fd;
        /**
         * home is 0x7f0800fe and homeAsUp is 0x7f0800ff. The home_ view ids from home_banner
         * (0x7f080100) to home_viewPager (0x7f080109) follow. R2.drawable.home and R2.string.home
         * are different numbers.
         */
        @IdRes
        public static final int home = 0x7f0800fe;
        @IdRes
        public static final int homeAsUp = 0x7f0800ff;
        @IdRes
        public static final int home_banner = 0x7f080100;
        @IdRes
        public static final int home_commodity_view = 0x7f080101;
        @IdRes
        public static final int home_edit = 0x7f080102;
        @IdRes
        public static final int home_layout = 0x7f080103;
        @IdRes
        public static final int home_layout_newbie_task = 0x7f080104;
        @IdRes
        public static final int home_layout_only_thing = 0x7f080105;
        @IdRes
        public static final int home_layout_popularity = 0x7f080106;
        @IdRes
        public static final int home_tab_layout = 0x7f080107;
        @IdRes
        public static final int home_title_layout = 0x7f080108;
        @IdRes
        public static final int home_viewPager = 0x7f080109;
        @IdRes
        public static final int hour = 0x7f08010a;
        @IdRes
        public static final int icon = 0x7f08010b;
        @IdRes
        public static final int icon_group = 0x7f08010c;
        @IdRes
        public static final int id_content = 0x7f08010d;
        @IdRes
        public static final int ifRoom = 0x7f08010e;
        @IdRes
        public static final int image = 0x7f08010f;
        @IdRes
        public static final int imageView = 0x7f080110;
        @IdRes
        public static final int image_back = 0x7f080111;
        @IdRes
        public static final int image_indicator_text = 0x7f080112;
        @IdRes
        public static final int image_view = 0x7f080113;
        @IdRes
        public static final int image_view_pager = 0x7f080114;
        @IdRes
        public static final int indicatorInside = 0x7f080115;
        @IdRes
        public static final int info = 0x7f080116;
        @IdRes
        public static final int inputView = 0x7f080117;
        @IdRes
        public static final int italic = 0x7f080118;
        /**
         * The item_ ids span item_add (0x7f080119) to item_withdraw_text (0x7f080170), 88 values.
         * Names such as item_img and item_img_view, or item_timeline and item_timeline1, differ
         * only by a suffix, and each one is a distinct id.
         */
        @IdRes
        public static final int item_add = 0x7f080119;
        @IdRes
        public static final int item_address_name = 0x7f08011a;
        @IdRes
        public static final int item_address_phone = 0x7f08011b;
        @IdRes
        public static final int item_address_text = 0x7f08011c;
        @IdRes
        public static final int item_brand_icon = 0x7f08011d;
        @IdRes
        public static final int item_brand_name = 0x7f08011e;
        @IdRes
        public static final int item_brand_share = 0x7f08011f;
        @IdRes
        public static final int item_btn = 0x7f080120;
        @IdRes
        public static final int item_buy_time = 0x7f080121;
        @IdRes
        public static final int item_car_check = 0x7f080122;
        @IdRes
        public static final int item_collect_img = 0x7f080123;
        @IdRes
        public static final int item_collection = 0x7f080124;
        @IdRes
        public static final int item_commodity_img = 0x7f080125;
        @IdRes
        public static final int item_commodity_img_layout = 0x7f080126;
        @IdRes
        public static final int item_commodity_money = 0x7f080127;
        @IdRes
        public static final int item_commodity_name = 0x7f080128;
        @IdRes
        public static final int item_commodity_save_money = 0x7f080129;
        @IdRes
        public static final int item_condition_money = 0x7f08012a;
        @IdRes
        public static final int item_coupon_layout = 0x7f08012b;
        @IdRes
        public static final int item_coupon_shop_img = 0x7f08012c;
        @IdRes
        public static final int item_coupon_shop_name = 0x7f08012d;
        @IdRes
        public static final int item_coupon_type_text = 0x7f08012e;
        @IdRes
        public static final int item_cut_money = 0x7f08012f;
        @IdRes
        public static final int item_default_card = 0x7f080130;
        @IdRes
        public static final int item_default_layout = 0x7f080131;
        @IdRes
        public static final int item_default_name = 0x7f080132;
        @IdRes
        public static final int item_default_text = 0x7f080133;
        @IdRes
        public static final int item_delete = 0x7f080134;
        @IdRes
        public static final int item_edit = 0x7f080135;
        @IdRes
        public static final int item_edit_layout = 0x7f080136;
        @IdRes
        public static final int item_explain = 0x7f080137;
        @IdRes
        public static final int item_explain_text = 0x7f080138;
        @IdRes
        public static final int item_fear_money = 0x7f080139;
        @IdRes
        public static final int item_foot_view = 0x7f08013a;
        @IdRes
        public static final int item_get_money = 0x7f08013b;
        @IdRes
        public static final int item_go_pay = 0x7f08013c;
        /**
         * item_good_commodity is 0x7f08013d. R2.drawable.good_commodity (0x7f07009e) is the image
         * with the shorter name.
         */
        @IdRes
        public static final int item_good_commodity = 0x7f08013d;
        @IdRes
        public static final int item_hour = 0x7f08013e;
        @IdRes
        public static final int item_img = 0x7f08013f;
        @IdRes
        public static final int item_img_view = 0x7f080140;
        @IdRes
        public static final int item_info_img = 0x7f080141;
        @IdRes
        public static final int item_info_img_layout = 0x7f080142;
        @IdRes
        public static final int item_info_imgs = 0x7f080143;
        @IdRes
        public static final int item_info_name_text = 0x7f080144;
        @IdRes
        public static final int item_info_specification_text = 0x7f080145;
        @IdRes
        public static final int item_is_out_img = 0x7f080146;
        @IdRes
        public static final int item_is_out_layout = 0x7f080147;
        @IdRes
        public static final int item_limit_img = 0x7f080148;
        @IdRes
        public static final int item_line_v = 0x7f080149;
        @IdRes
        public static final int item_load_more = 0x7f08014a;
        @IdRes
        public static final int item_mask_layout = 0x7f08014b;
        @IdRes
        public static final int item_minute = 0x7f08014c;
        @IdRes
        public static final int item_money_text = 0x7f08014d;
        @IdRes
        public static final int item_ms_layout = 0x7f08014e;
        @IdRes
        public static final int item_name = 0x7f08014f;
        @IdRes
        public static final int item_name_text = 0x7f080150;
        @IdRes
        public static final int item_need_pay = 0x7f080151;
        @IdRes
        public static final int item_new_price = 0x7f080152;
        @IdRes
        public static final int item_old_price = 0x7f080153;
        /**
         * The item_order_ ids take 0x7f080154 to 0x7f08015d. The order_ ids without item_ start at
         * 0x7f0801e2, so the two groups do not mix.
         */
        @IdRes
        public static final int item_order_info_img = 0x7f080154;
        @IdRes
        public static final int item_order_info_label_text = 0x7f080155;
        @IdRes
        public static final int item_order_info_name_text = 0x7f080156;
        @IdRes
        public static final int item_order_info_text = 0x7f080157;
        @IdRes
        public static final int item_order_money_text = 0x7f080158;
        @IdRes
        public static final int item_order_num = 0x7f080159;
        @IdRes
        public static final int item_order_recycle = 0x7f08015a;
        @IdRes
        public static final int item_order_statues = 0x7f08015b;
        @IdRes
        public static final int item_order_time = 0x7f08015c;
        @IdRes
        public static final int item_order_title = 0x7f08015d;
        @IdRes
        public static final int item_pic = 0x7f08015e;
        @IdRes
        public static final int item_recycle = 0x7f08015f;
        @IdRes
        public static final int item_refund_text = 0x7f080160;
        @IdRes
        public static final int item_remove = 0x7f080161;
        @IdRes
        public static final int item_second = 0x7f080162;
        @IdRes
        public static final int item_share_text = 0x7f080163;
        @IdRes
        public static final int item_statues = 0x7f080164;
        @IdRes
        public static final int item_statues_img = 0x7f080165;
        @IdRes
        public static final int item_tile = 0x7f080166;
        @IdRes
        public static final int item_time = 0x7f080167;
        @IdRes
        public static final int item_time_info = 0x7f080168;
        @IdRes
        public static final int item_timeline = 0x7f080169;
        @IdRes
        public static final int item_timeline1 = 0x7f08016a;
        /**
         * item_touch_helper_previous_elevation (0x7f08016b) sits among the item_ view ids but
         * names no layout view of its own. R2.dimen holds the item_touch_helper_ sizes at
         * 0x7f06008c to 0x7f06008e.
         */
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f08016b;
        @IdRes
        public static final int item_user_img = 0x7f08016c;
        @IdRes
        public static final int item_user_name = 0x7f08016d;
        @IdRes
        public static final int item_withdraw_money = 0x7f08016e;
        @IdRes
        public static final int item_withdraw_statues = 0x7f08016f;
        @IdRes
        public static final int item_withdraw_text = 0x7f080170;
        @IdRes
        public static final int largeLabel = 0x7f080171;
        @IdRes
        public static final int last_refresh_time = 0x7f080172;
        @IdRes
        public static final int layout_1 = 0x7f080173;
        @IdRes
        public static final int layout_2 = 0x7f080174;
        @IdRes
        public static final int left = 0x7f080175;
        /**
         * line1 (0x7f080176) and line3 (0x7f080177) are adjacent, and there is no line2 field
         * between them. line_1 and line_2 (0x7f080178, 0x7f080179) are a separate pair.
         */
        @IdRes
        public static final int line1 = 0x7f080176;
        @IdRes
        public static final int line3 = 0x7f080177;
        @IdRes
        public static final int line_1 = 0x7f080178;
        @IdRes
        public static final int line_2 = 0x7f080179;
        @IdRes
        public static final int linearLayout = 0x7f08017a;
        @IdRes
        public static final int listMode = 0x7f08017b;
        @IdRes
        public static final int list_item = 0x7f08017c;
        /**
         * The listview_ ids are 0x7f08017d to 0x7f080182. The R2.string entries starting listview_
         * (0x7f0d004c to 0x7f0d004f) are texts, not views.
         */
        @IdRes
        public static final int listview_foot_more = 0x7f08017d;
        @IdRes
        public static final int listview_foot_progress = 0x7f08017e;
        @IdRes
        public static final int listview_header_arrow = 0x7f08017f;
        @IdRes
        public static final int listview_header_content = 0x7f080180;
        @IdRes
        public static final int listview_header_progressbar = 0x7f080181;
        @IdRes
        public static final int listview_header_text = 0x7f080182;
        @IdRes
        public static final int loaddata = 0x7f080183;
        @IdRes
        public static final int loading = 0x7f080184;
        @IdRes
        public static final int loading_prompt = 0x7f080185;
        /**
         * The login_ ids run from login_btn (0x7f080186) to login_phone_text (0x7f08018e).
         * logine_wx (0x7f08018f) is spelled with an extra e, and code must use that spelling.
         */
        @IdRes
        public static final int login_btn = 0x7f080186;
        @IdRes
        public static final int login_code_edit = 0x7f080187;
        @IdRes
        public static final int login_code_text = 0x7f080188;
        @IdRes
        public static final int login_get_code = 0x7f080189;
        @IdRes
        public static final int login_img_code = 0x7f08018a;
        @IdRes
        public static final int login_img_code_edit = 0x7f08018b;
        @IdRes
        public static final int login_img_code_text = 0x7f08018c;
        @IdRes
        public static final int login_phone_edit = 0x7f08018d;
        @IdRes
        public static final int login_phone_text = 0x7f08018e;
        @IdRes
        public static final int logine_wx = 0x7f08018f;
        @IdRes
        public static final int logistics_id = 0x7f080190;
        @IdRes
        public static final int logistics_info_img = 0x7f080191;
        @IdRes
        public static final int logistics_list = 0x7f080192;
        @IdRes
        public static final int logistics_order_statues = 0x7f080193;
        @IdRes
        public static final int logistics_phone = 0x7f080194;
        /**
         * main_buy_car, main_community, main_home and main_me are 0x7f080195 to 0x7f080198. A
         * switch over these four ids has no collisions because view ids are all distinct.
         */
        @IdRes
        public static final int main_buy_car = 0x7f080195;
        @IdRes
        public static final int main_community = 0x7f080196;
        @IdRes
        public static final int main_home = 0x7f080197;
        @IdRes
        public static final int main_me = 0x7f080198;
        @IdRes
        public static final int mask_view = 0x7f080199;
        @IdRes
        public static final int masked = 0x7f08019a;
        @IdRes
        public static final int matrix = 0x7f08019b;
        @IdRes
        public static final int media_actions = 0x7f08019c;
        @IdRes
        public static final int media_thumbnail = 0x7f08019d;
        @IdRes
        public static final int message = 0x7f08019e;
        @IdRes
        public static final int middle = 0x7f08019f;
        @IdRes
        public static final int min = 0x7f0801a0;
        /**
         * The mine_ ids run from mine_about_us (0x7f0801a1) to mine_withdrawals_view (0x7f0801bf),
         * 31 values. mine_level here is 0x7f0801aa, while R2.drawable.mine_level is 0x7f0700da.
         */
        @IdRes
        public static final int mine_about_us = 0x7f0801a1;
        @IdRes
        public static final int mine_achievement_manage = 0x7f0801a2;
        @IdRes
        public static final int mine_all_layout = 0x7f0801a3;
        @IdRes
        public static final int mine_collection_layout = 0x7f0801a4;
        @IdRes
        public static final int mine_coupon_layout = 0x7f0801a5;
        @IdRes
        public static final int mine_go_login = 0x7f0801a6;
        @IdRes
        public static final int mine_head_all_layout = 0x7f0801a7;
        @IdRes
        public static final int mine_head_img = 0x7f0801a8;
        @IdRes
        public static final int mine_head_layout = 0x7f0801a9;
        @IdRes
        public static final int mine_level = 0x7f0801aa;
        @IdRes
        public static final int mine_logined_show_layout = 0x7f0801ab;
        @IdRes
        public static final int mine_money_manage = 0x7f0801ac;
        @IdRes
        public static final int mine_money_text = 0x7f0801ad;
        @IdRes
        public static final int mine_money_withdrawals = 0x7f0801ae;
        @IdRes
        public static final int mine_month_get_money_text = 0x7f0801af;
        @IdRes
        public static final int mine_name = 0x7f0801b0;
        @IdRes
        public static final int mine_order_layout = 0x7f0801b1;
        @IdRes
        public static final int mine_phone = 0x7f0801b2;
        @IdRes
        public static final int mine_setting = 0x7f0801b3;
        @IdRes
        public static final int mine_share_package = 0x7f0801b4;
        @IdRes
        public static final int mine_share_shop = 0x7f0801b5;
        @IdRes
        public static final int mine_shop_guide = 0x7f0801b6;
        @IdRes
        public static final int mine_shop_img = 0x7f0801b7;
        @IdRes
        public static final int mine_shop_layout = 0x7f0801b8;
        @IdRes
        public static final int mine_shop_logo_img = 0x7f0801b9;
        @IdRes
        public static final int mine_shop_name_text = 0x7f0801ba;
        @IdRes
        public static final int mine_shop_order = 0x7f0801bb;
        @IdRes
        public static final int mine_today_get_money_text = 0x7f0801bc;
        @IdRes
        public static final int mine_today_num_text = 0x7f0801bd;
        @IdRes
        public static final int mine_withdrawals_layout = 0x7f0801be;
        @IdRes
        public static final int mine_withdrawals_view = 0x7f0801bf;
        @IdRes
        public static final int mini = 0x7f0801c0;
        /**
         * The money_ ids take 0x7f0801c1 to 0x7f0801ca. money_withdraw_btn and money_withdraw_edit
         * are the last two. The withdraw_ ids at 0x7f0802b3 onward are a different group.
         */
        @IdRes
        public static final int money_all_get = 0x7f0801c1;
        @IdRes
        public static final int money_all_get_text = 0x7f0801c2;
        @IdRes
        public static final int money_can_withdraw = 0x7f0801c3;
        @IdRes
        public static final int money_can_withdraw_text = 0x7f0801c4;
        @IdRes
        public static final int money_get_detail = 0x7f0801c5;
        @IdRes
        public static final int money_record = 0x7f0801c6;
        @IdRes
        public static final int money_today_get = 0x7f0801c7;
        @IdRes
        public static final int money_today_text = 0x7f0801c8;
        @IdRes
        public static final int money_withdraw_btn = 0x7f0801c9;
        @IdRes
        public static final int money_withdraw_edit = 0x7f0801ca;
        @IdRes
        public static final int month = 0x7f0801cb;
        @IdRes
        public static final int multiply = 0x7f0801cc;
        @IdRes
        public static final int navigation_header_container = 0x7f0801cd;
        @IdRes
        public static final int net_error = 0x7f0801ce;
        @IdRes
        public static final int never = 0x7f0801cf;
        @IdRes
        public static final int newbie_task_img = 0x7f0801d0;
        /**
         * no_data here is 0x7f0801d1, and net_error is 0x7f0801ce. R2.string.no_data (0x7f0d0058)
         * and R2.string.net_error (0x7f0d0055) share the names but hold text ids, so a setText
         * call needs those and a view lookup needs these.
         */
        @IdRes
        public static final int no_data = 0x7f0801d1;
        @IdRes
        public static final int none = 0x7f0801d2;
        @IdRes
        public static final int normal = 0x7f0801d3;
        @IdRes
        public static final int notification_background = 0x7f0801d4;
        @IdRes
        public static final int notification_main_column = 0x7f0801d5;
        @IdRes
        public static final int notification_main_column_container = 0x7f0801d6;
        @IdRes
        public static final int numIndicator = 0x7f0801d7;
        @IdRes
        public static final int numIndicatorInside = 0x7f0801d8;
        @IdRes
        public static final int numberPassword = 0x7f0801d9;
        @IdRes
        public static final int off = 0x7f0801da;
        @IdRes
        public static final int on = 0x7f0801db;
        @IdRes
        public static final int onTouch = 0x7f0801dc;
        @IdRes
        public static final int only_thing_img = 0x7f0801dd;
        /**
         * options1, options2 and options3 are 0x7f0801de to 0x7f0801e0, followed by optionspicker
         * at 0x7f0801e1. Adding one to options3 gives optionspicker, not a fourth option.
         */
        @IdRes
        public static final int options1 = 0x7f0801de;
        @IdRes
        public static final int options2 = 0x7f0801df;
        @IdRes
        public static final int options3 = 0x7f0801e0;
        @IdRes
        public static final int optionspicker = 0x7f0801e1;
        /**
         * The order_ ids run from order_add_real_info (0x7f0801e2) to order_use_money
         * (0x7f080209), 40 values. order_id here (0x7f0801ef) differs from R2.string.order_id
         * (0x7f0d005c), as do order_time (0x7f080208 against 0x7f0d005e) and order_get_money
         * (0x7f0801ec against 0x7f0d005b).
         */
        @IdRes
        public static final int order_add_real_info = 0x7f0801e2;
        @IdRes
        public static final int order_address_text = 0x7f0801e3;
        @IdRes
        public static final int order_all_money = 0x7f0801e4;
        @IdRes
        public static final int order_all_moneys = 0x7f0801e5;
        @IdRes
        public static final int order_cancel = 0x7f0801e6;
        @IdRes
        public static final int order_coupon_cut = 0x7f0801e7;
        @IdRes
        public static final int order_coupon_money = 0x7f0801e8;
        @IdRes
        public static final int order_coupon_num = 0x7f0801e9;
        @IdRes
        public static final int order_fare = 0x7f0801ea;
        @IdRes
        public static final int order_freight_money = 0x7f0801eb;
        @IdRes
        public static final int order_get_money = 0x7f0801ec;
        @IdRes
        public static final int order_get_money_layout = 0x7f0801ed;
        @IdRes
        public static final int order_go_pay = 0x7f0801ee;
        @IdRes
        public static final int order_id = 0x7f0801ef;
        @IdRes
        public static final int order_id_copy = 0x7f0801f0;
        @IdRes
        public static final int order_info_img = 0x7f0801f1;
        @IdRes
        public static final int order_info_money_text = 0x7f0801f2;
        @IdRes
        public static final int order_info_name_text = 0x7f0801f3;
        @IdRes
        public static final int order_info_num_ = 0x7f0801f4;
        @IdRes
        public static final int order_info_num_text = 0x7f0801f5;
        @IdRes
        public static final int order_info_text = 0x7f0801f6;
        @IdRes
        public static final int order_info_type_text = 0x7f0801f7;
        @IdRes
        public static final int order_is_real_named = 0x7f0801f8;
        @IdRes
        public static final int order_is_use_money = 0x7f0801f9;
        @IdRes
        public static final int order_money_cut = 0x7f0801fa;
        @IdRes
        public static final int order_money_fee = 0x7f0801fb;
        @IdRes
        public static final int order_money_text = 0x7f0801fc;
        @IdRes
        public static final int order_name_text = 0x7f0801fd;
        @IdRes
        public static final int order_pay_again = 0x7f0801fe;
        @IdRes
        public static final int order_pay_btn = 0x7f0801ff;
        @IdRes
        public static final int order_pay_layout = 0x7f080200;
        @IdRes
        public static final int order_phone_text = 0x7f080201;
        @IdRes
        public static final int order_recycle = 0x7f080202;
        @IdRes
        public static final int order_shop_money = 0x7f080203;
        @IdRes
        public static final int order_sn_text = 0x7f080204;
        @IdRes
        public static final int order_statues = 0x7f080205;
        @IdRes
        public static final int order_surplus_time = 0x7f080206;
        @IdRes
        public static final int order_tab_layout = 0x7f080207;
        @IdRes
        public static final int order_time = 0x7f080208;
        @IdRes
        public static final int order_use_money = 0x7f080209;
        @IdRes
        public static final int outmost_container = 0x7f08020a;
        @IdRes
        public static final int oval = 0x7f08020b;
        @IdRes
        public static final int packed = 0x7f08020c;
        @IdRes
        public static final int pager = 0x7f08020d;
        @IdRes
        public static final int parallax = 0x7f08020e;
        @IdRes
        public static final int parent = 0x7f08020f;
        @IdRes
        public static final int parentPanel = 0x7f080210;
        @IdRes
        public static final int parent_matrix = 0x7f080211;
        /**
         * The pay_ ids take 0x7f080212 to 0x7f08021c. pay_wx (0x7f08021b) and pay_zfb (0x7f08021c)
         * share names with the drawables 0x7f0700f7 and 0x7f0700fa.
         */
        @IdRes
        public static final int pay_btn = 0x7f080212;
        @IdRes
        public static final int pay_hour_text = 0x7f080213;
        @IdRes
        public static final int pay_info_detail = 0x7f080214;
        @IdRes
        public static final int pay_info_img = 0x7f080215;
        @IdRes
        public static final int pay_info_money = 0x7f080216;
        @IdRes
        public static final int pay_info_way = 0x7f080217;
        @IdRes
        public static final int pay_minute_text = 0x7f080218;
        @IdRes
        public static final int pay_order_statues = 0x7f080219;
        @IdRes
        public static final int pay_second_text = 0x7f08021a;
        @IdRes
        public static final int pay_wx = 0x7f08021b;
        @IdRes
        public static final int pay_zfb = 0x7f08021c;
        @IdRes
        public static final int pin = 0x7f08021d;
        @IdRes
        public static final int popularity_img = 0x7f08021e;
        /**
         * The popup_ ids run from popup_cancel (0x7f08021f) to popup_wx (0x7f080227). popup_tile
         * (0x7f080225) and popup_title (0x7f080226) differ by one letter and by one in value, so a
         * typo picks the neighbouring view.
         */
        @IdRes
        public static final int popup_cancel = 0x7f08021f;
        @IdRes
        public static final int popup_content = 0x7f080220;
        @IdRes
        public static final int popup_cycle = 0x7f080221;
        @IdRes
        public static final int popup_ewm = 0x7f080222;
        @IdRes
        public static final int popup_link = 0x7f080223;
        @IdRes
        public static final int popup_list = 0x7f080224;
        @IdRes
        public static final int popup_tile = 0x7f080225;
        @IdRes
        public static final int popup_title = 0x7f080226;
        @IdRes
        public static final int popup_wx = 0x7f080227;
        @IdRes
        public static final int progress_circular = 0x7f080228;
        @IdRes
        public static final int progress_horizontal = 0x7f080229;
        /**
         * The qrc_ ids are 0x7f08022a to 0x7f08022d. qrc_close here is 0x7f08022c, while
         * R2.drawable.qrc_close is 0x7f070102.
         */
        @IdRes
        public static final int qrc_btn = 0x7f08022a;
        @IdRes
        public static final int qrc_card_layout = 0x7f08022b;
        @IdRes
        public static final int qrc_close = 0x7f08022c;
        @IdRes
        public static final int qrc_img = 0x7f08022d;
        @IdRes
        public static final int radio = 0x7f08022e;
        @IdRes
        public static final int record_recycle = 0x7f08022f;
        @IdRes
        public static final int rectangle = 0x7f080230;
        @IdRes
        public static final int recyclerview = 0x7f080231;
        @IdRes
        public static final int refresh_status_textview = 0x7f080232;
        @IdRes
        public static final int right = 0x7f080233;
        @IdRes
        public static final int right_icon = 0x7f080234;
        @IdRes
        public static final int right_side = 0x7f080235;
        @IdRes
        public static final int root = 0x7f080236;
        @IdRes
        public static final int rv_topbar = 0x7f080237;
        @IdRes
        public static final int save_image_matrix = 0x7f080238;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f080239;
        @IdRes
        public static final int save_scale_type = 0x7f08023a;
        @IdRes
        public static final int screen = 0x7f08023b;
        @IdRes
        public static final int scroll = 0x7f08023c;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f08023d;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f08023e;
        @IdRes
        public static final int scrollView = 0x7f08023f;
        @IdRes
        public static final int scrollable = 0x7f080240;
        /**
         * The search_ ids run from search_badge (0x7f080241) to search_voice_btn (0x7f080250),
         * sixteen values. search_edit here is 0x7f080246; the drawable search_edit_bg is
         * 0x7f070105.
         */
        @IdRes
        public static final int search_badge = 0x7f080241;
        @IdRes
        public static final int search_bar = 0x7f080242;
        @IdRes
        public static final int search_button = 0x7f080243;
        @IdRes
        public static final int search_clear = 0x7f080244;
        @IdRes
        public static final int search_close_btn = 0x7f080245;
        @IdRes
        public static final int search_edit = 0x7f080246;
        @IdRes
        public static final int search_edit_frame = 0x7f080247;
        @IdRes
        public static final int search_go_btn = 0x7f080248;
        @IdRes
        public static final int search_layout = 0x7f080249;
        @IdRes
        public static final int search_mag_icon = 0x7f08024a;
        @IdRes
        public static final int search_plate = 0x7f08024b;
        @IdRes
        public static final int search_recycle = 0x7f08024c;
        @IdRes
        public static final int search_show_recycle = 0x7f08024d;
        @IdRes
        public static final int search_src_text = 0x7f08024e;
        @IdRes
        public static final int search_top_layout = 0x7f08024f;
        @IdRes
        public static final int search_voice_btn = 0x7f080250;
        @IdRes
        public static final int second = 0x7f080251;
        @IdRes
        public static final int select_dialog_listview = 0x7f080252;
        @IdRes
        public static final int selected_album = 0x7f080253;
        /**
         * The set_ ids take 0x7f080254 to 0x7f08025c. set_version and set_version_text are
         * separate views, 0x7f08025b and 0x7f08025c. R2.string.set (0x7f0d0079) is a text
         * resource.
         */
        @IdRes
        public static final int set_clear = 0x7f080254;
        @IdRes
        public static final int set_login_out = 0x7f080255;
        @IdRes
        public static final int set_login_show_layout = 0x7f080256;
        @IdRes
        public static final int set_notice = 0x7f080257;
        @IdRes
        public static final int set_real_info = 0x7f080258;
        @IdRes
        public static final int set_shop = 0x7f080259;
        @IdRes
        public static final int set_user = 0x7f08025a;
        @IdRes
        public static final int set_version = 0x7f08025b;
        @IdRes
        public static final int set_version_text = 0x7f08025c;
        /**
         * The shop_ ids are 0x7f08025d to 0x7f080263. shop_img and shop_logo_img are 0x7f08025e
         * and 0x7f080261, and R2.drawable has no field under either name.
         */
        @IdRes
        public static final int shop_code_text = 0x7f08025d;
        @IdRes
        public static final int shop_img = 0x7f08025e;
        @IdRes
        public static final int shop_introduce_text = 0x7f08025f;
        @IdRes
        public static final int shop_introduce_text_layout = 0x7f080260;
        @IdRes
        public static final int shop_logo_img = 0x7f080261;
        @IdRes
        public static final int shop_name_text = 0x7f080262;
        @IdRes
        public static final int shop_name_text_layout = 0x7f080263;
        @IdRes
        public static final int shortcut = 0x7f080264;
        @IdRes
        public static final int showCustom = 0x7f080265;
        @IdRes
        public static final int showHome = 0x7f080266;
        @IdRes
        public static final int showTitle = 0x7f080267;
        @IdRes
        public static final int size = 0x7f080268;
        @IdRes
        public static final int smallLabel = 0x7f080269;
        @IdRes
        public static final int snackbar_action = 0x7f08026a;
        @IdRes
        public static final int snackbar_text = 0x7f08026b;
        @IdRes
        public static final int snap = 0x7f08026c;
        @IdRes
        public static final int spacer = 0x7f08026d;
        @IdRes
        public static final int split_action_bar = 0x7f08026e;
        @IdRes
        public static final int spread = 0x7f08026f;
        @IdRes
        public static final int spread_inside = 0x7f080270;
        @IdRes
        public static final int src_atop = 0x7f080271;
        @IdRes
        public static final int src_in = 0x7f080272;
        @IdRes
        public static final int src_over = 0x7f080273;
        @IdRes
        public static final int start = 0x7f080274;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f080275;
        @IdRes
        public static final int status_bar_view = 0x7f080276;
        @IdRes
        public static final int submenuarrow = 0x7f080277;
        @IdRes
        public static final int submit_area = 0x7f080278;
        @IdRes
        public static final int tabMode = 0x7f080279;
        @IdRes
        public static final int text = 0x7f08027a;
        @IdRes
        public static final int text2 = 0x7f08027b;
        @IdRes
        public static final int textPassword = 0x7f08027c;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f08027d;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f08027e;
        /**
         * textView1 (0x7f08027f) and text2 (0x7f08027b) are separate ids, and no text1 field
         * exists in this class. The lookup needs the exact name.
         */
        @IdRes
        public static final int textView1 = 0x7f08027f;
        @IdRes
        public static final int textVisiblePassword = 0x7f080280;
        @IdRes
        public static final int textWebPassword = 0x7f080281;
        @IdRes
        public static final int text_input_password_toggle = 0x7f080282;
        @IdRes
        public static final int textinput_counter = 0x7f080283;
        @IdRes
        public static final int textinput_error = 0x7f080284;
        @IdRes
        public static final int time = 0x7f080285;
        @IdRes
        public static final int timepicker = 0x7f080286;
        /**
         * title is 0x7f080287. tvTitle (0x7f08029a), tv_title (0x7f08029c) and titleView
         * (0x7f080289) are three other ids, so a view found under one is not found under another.
         */
        @IdRes
        public static final int title = 0x7f080287;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f080288;
        @IdRes
        public static final int titleView = 0x7f080289;
        /**
         * The title_ ids take 0x7f08028a to 0x7f08028e. title_template (0x7f08028d) sits between
         * title_right_text and title_title_left.
         */
        @IdRes
        public static final int title_back_left = 0x7f08028a;
        @IdRes
        public static final int title_right_img = 0x7f08028b;
        @IdRes
        public static final int title_right_text = 0x7f08028c;
        @IdRes
        public static final int title_template = 0x7f08028d;
        @IdRes
        public static final int title_title_left = 0x7f08028e;
        /**
         * toolbar is 0x7f08028f, the value findViewById needs. R2.attr.toolbar (0x7f0301dc) and
         * R2.attr.toolbarId (0x7f0301dd) are attribute ids.
         */
        @IdRes
        public static final int toolbar = 0x7f08028f;
        @IdRes
        public static final int top = 0x7f080290;
        @IdRes
        public static final int topPanel = 0x7f080291;
        @IdRes
        public static final int top_layout = 0x7f080292;
        @IdRes
        public static final int touch_outside = 0x7f080293;
        @IdRes
        public static final int transition_current_scene = 0x7f080294;
        @IdRes
        public static final int transition_layout_save = 0x7f080295;
        @IdRes
        public static final int transition_position = 0x7f080296;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f080297;
        @IdRes
        public static final int transition_transform = 0x7f080298;
        @IdRes
        public static final int try_again = 0x7f080299;
        @IdRes
        public static final int tvTitle = 0x7f08029a;
        @IdRes
        public static final int tv_content = 0x7f08029b;
        @IdRes
        public static final int tv_title = 0x7f08029c;
        @IdRes
        public static final int tv_title_radius_dialog = 0x7f08029d;
        @IdRes
        public static final int uniform = 0x7f08029e;
        @IdRes
        public static final int up = 0x7f08029f;
        @IdRes
        public static final int useLogo = 0x7f0802a0;
        /**
         * The user_ ids run from user_address (0x7f0802a1) to user_wx (0x7f0802a9).
         * user_name_layout and user_phone_layout each follow the view they are named after, one
         * value higher.
         */
        @IdRes
        public static final int user_address = 0x7f0802a1;
        @IdRes
        public static final int user_bank_set = 0x7f0802a2;
        @IdRes
        public static final int user_img = 0x7f0802a3;
        @IdRes
        public static final int user_name = 0x7f0802a4;
        @IdRes
        public static final int user_name_layout = 0x7f0802a5;
        @IdRes
        public static final int user_phone = 0x7f0802a6;
        @IdRes
        public static final int user_phone_layout = 0x7f0802a7;
        @IdRes
        public static final int user_psd = 0x7f0802a8;
        @IdRes
        public static final int user_wx = 0x7f0802a9;
        @IdRes
        public static final int video_duration = 0x7f0802aa;
        @IdRes
        public static final int video_play_button = 0x7f0802ab;
        @IdRes
        public static final int view_offset_helper = 0x7f0802ac;
        @IdRes
        public static final int visible = 0x7f0802ad;
        @IdRes
        public static final int visit_list = 0x7f0802ae;
        @IdRes
        public static final int visit_list_size = 0x7f0802af;
        @IdRes
        public static final int web_layout = 0x7f0802b0;
        @IdRes
        public static final int web_view = 0x7f0802b1;
        @IdRes
        public static final int withText = 0x7f0802b2;
        /**
         * The withdraw_ ids take 0x7f0802b3 to 0x7f0802b8. withdraw_money_edit (0x7f0802b7) and
         * money_withdraw_edit (0x7f0801ca) are different views whose names swap word order.
         */
        @IdRes
        public static final int withdraw_all_text = 0x7f0802b3;
        @IdRes
        public static final int withdraw_bank_info = 0x7f0802b4;
        @IdRes
        public static final int withdraw_bank_name = 0x7f0802b5;
        @IdRes
        public static final int withdraw_mast_money = 0x7f0802b6;
        @IdRes
        public static final int withdraw_money_edit = 0x7f0802b7;
        @IdRes
        public static final int withdraw_submit = 0x7f0802b8;
        @IdRes
        public static final int wrap = 0x7f0802b9;
        @IdRes
        public static final int wrap_content = 0x7f0802ba;
        /**
         * year is the highest view id, 0x7f0802bb. Its position is 699, so the class holds 700 ids
         * starting at position 0.
         */
        @IdRes
        public static final int year = 0x7f0802bb;
    }

    /**
     * Holds eleven integer resource ids, 0x7f090000 to 0x7f09000a. The int is the key that
     * getInteger resolves, not the number itself. animation_default_duration is 0x7f090002, which
     * is not a duration of 2.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur and abc_config_activityShortDur are 0x7f090000 and
         * 0x7f090001. The duration each names comes only from the resource lookup.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f090000;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f090001;
        @IntegerRes
        public static final int animation_default_duration = 0x7f090002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f090003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f090004;
        /**
         * cancel_button_image_alpha is 0x7f090005, an integer resource id. The alpha it yields
         * must be read through the lookup, not taken from the int.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f090005;
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f090006;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f090007;
        /**
         * hide_password_duration (0x7f090008) and show_password_duration (0x7f090009) are separate
         * integer resources. The drawables avd_hide_password and avd_show_password at 0x7f070060
         * and 0x7f070061 are images, not durations.
         */
        @IntegerRes
        public static final int hide_password_duration = 0x7f090008;
        @IntegerRes
        public static final int show_password_duration = 0x7f090009;
        /**
         * status_bar_notification_info_maxnum is the last integer id, 0x7f09000a.
         * R2.string.status_bar_notification_info_overflow (0x7f0d007c) is a text resource with a
         * related name.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f09000a;
    }

    /**
     * Holds 134 string resource ids, 0x7f0d0000 to 0x7f0d0085, with no gaps: 0x85 is 133, plus one
     * is 134. Each int is the key that getString or setText resolves, not the text itself. Passing
     * one where a CharSequence is expected does not compile, but passing it to an int overload
     * loads the text.
     */
    public static final class string {
        /**
         * The 31 abc_ strings take 0x7f0d0000 to 0x7f0d001e, and add follows at 0x7f0d001f. The
         * abc_font_family_ entries (0x7f0d000a to 0x7f0d0015) are strings as well, read as text.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0d0000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0d0001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0d0002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0d0003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0d0004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f0d0005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0d0006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0d0007;
        @StringRes
        public static final int abc_capital_off = 0x7f0d0008;
        @StringRes
        public static final int abc_capital_on = 0x7f0d0009;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0d000a;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0d000b;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f0d000c;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0d000d;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0d000e;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0d000f;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0d0010;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0d0011;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0d0012;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0d0013;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0d0014;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f0d0015;
        @StringRes
        public static final int abc_search_hint = 0x7f0d0016;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0d0017;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f0d0018;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f0d0019;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0d001a;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0d001b;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0d001c;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0d001d;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0d001e;
        /**
         * add here is 0x7f0d001f, and R2.id.add is 0x7f08003e. A setText call with the id value
         * loads whatever string, if any, has that number, so the string constant must be used.
         */
        @StringRes
        public static final int add = 0x7f0d001f;
        @StringRes
        public static final int album_name_all = 0x7f0d0020;
        @StringRes
        public static final int all_get_money_text = 0x7f0d0021;
        /**
         * app_name is 0x7f0d0022. Like the other strings, the int is stable only until the values
         * in this class change, and code that uses it holds its own copy of the number.
         */
        @StringRes
        public static final int app_name = 0x7f0d0022;
        /**
         * appbar_scrolling_view_behavior (0x7f0d0023) and bottom_sheet_behavior (0x7f0d0024) are
         * string resources. The attribute layout_behavior (0x7f030106) is the attribute id with a
         * related name.
         */
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0d0023;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0d0024;
        /**
         * button_apply (0x7f0d0025) and button_back (0x7f0d0027) share names with the view ids
         * R2.id.button_apply (0x7f080061) and R2.id.button_back (0x7f080062). One sets text and
         * the other finds a view. button_apply_default (0x7f0d0026) is a third, separate string.
         */
        @StringRes
        public static final int button_apply = 0x7f0d0025;
        @StringRes
        public static final int button_apply_default = 0x7f0d0026;
        @StringRes
        public static final int button_back = 0x7f0d0027;
        @StringRes
        public static final int button_ok = 0x7f0d0028;
        @StringRes
        public static final int button_preview = 0x7f0d0029;
        @StringRes
        public static final int buy = 0x7f0d002a;
        @StringRes
        public static final int buy_car = 0x7f0d002b;
        @StringRes
        public static final int buy_save = 0x7f0d002c;
        @StringRes
        public static final int can_use_money = 0x7f0d002d;
        @StringRes
        public static final int cancel = 0x7f0d002e;
        @StringRes
        public static final int cancel_collection = 0x7f0d002f;
        /**
         * character_counter_pattern is 0x7f0d0030. Its text is only reached through a resource
         * lookup; the int carries no pattern.
         */
        @StringRes
        public static final int character_counter_pattern = 0x7f0d0030;
        @StringRes
        public static final int collection = 0x7f0d0031;
        @StringRes
        public static final int community = 0x7f0d0032;
        @StringRes
        public static final int coupon_used_can_used = 0x7f0d0033;
        @StringRes
        public static final int coupon_used_range = 0x7f0d0034;
        @StringRes
        public static final int coupon_used_range_shop = 0x7f0d0035;
        @StringRes
        public static final int delete = 0x7f0d0036;
        @StringRes
        public static final int edit = 0x7f0d0037;
        @StringRes
        public static final int edit_dec = 0x7f0d0038;
        @StringRes
        public static final int edit_name = 0x7f0d0039;
        @StringRes
        public static final int edit_shop_name = 0x7f0d003a;
        @StringRes
        public static final int empty_text = 0x7f0d003b;
        /**
         * The seven error_ strings take 0x7f0d003c to 0x7f0d0043. error_over_count and
         * error_over_count_default are two separate texts, 0x7f0d003f and 0x7f0d0040.
         */
        @StringRes
        public static final int error_file_type = 0x7f0d003c;
        @StringRes
        public static final int error_gif = 0x7f0d003d;
        @StringRes
        public static final int error_no_video_activity = 0x7f0d003e;
        @StringRes
        public static final int error_over_count = 0x7f0d003f;
        @StringRes
        public static final int error_over_count_default = 0x7f0d0040;
        @StringRes
        public static final int error_over_quality = 0x7f0d0041;
        @StringRes
        public static final int error_type_conflict = 0x7f0d0042;
        @StringRes
        public static final int error_under_quality = 0x7f0d0043;
        @StringRes
        public static final int fan_person = 0x7f0d0044;
        @StringRes
        public static final int fee_money = 0x7f0d0045;
        @StringRes
        public static final int finish = 0x7f0d0046;
        @StringRes
        public static final int go_buy = 0x7f0d0047;
        @StringRes
        public static final int have_checked = 0x7f0d0048;
        /**
         * home here is 0x7f0d0049. R2.drawable.home (0x7f0700a6) and R2.id.home (0x7f0800fe) have
         * the same name, so code must choose the nested class that fits the call.
         */
        @StringRes
        public static final int home = 0x7f0d0049;
        @StringRes
        public static final int in_shop_person = 0x7f0d004a;
        @StringRes
        public static final int in_shop_time = 0x7f0d004b;
        /**
         * The four listview_ strings take 0x7f0d004c to 0x7f0d004f. loading and loading_done
         * follow at 0x7f0d0050 and 0x7f0d0051, and refresh_done and refreshing sit later at
         * 0x7f0d0074 and 0x7f0d0075.
         */
        @StringRes
        public static final int listview_header_hint_normal = 0x7f0d004c;
        @StringRes
        public static final int listview_header_hint_release = 0x7f0d004d;
        @StringRes
        public static final int listview_header_last_time = 0x7f0d004e;
        @StringRes
        public static final int listview_loading = 0x7f0d004f;
        @StringRes
        public static final int loading = 0x7f0d0050;
        @StringRes
        public static final int loading_done = 0x7f0d0051;
        @StringRes
        public static final int me = 0x7f0d0052;
        @StringRes
        public static final int more = 0x7f0d0053;
        @StringRes
        public static final int need_js_text = 0x7f0d0054;
        /**
         * net_error (0x7f0d0055) and net_error_layout (0x7f0d0056) are both string resources,
         * though the second name mentions layout. R2.id.net_error is the view id 0x7f0801ce.
         */
        @StringRes
        public static final int net_error = 0x7f0d0055;
        @StringRes
        public static final int net_error_layout = 0x7f0d0056;
        @StringRes
        public static final int next = 0x7f0d0057;
        @StringRes
        public static final int no_data = 0x7f0d0058;
        @StringRes
        public static final int nomore_loading = 0x7f0d0059;
        @StringRes
        public static final int notice = 0x7f0d005a;
        /**
         * order_get_money, order_id, order_money and order_time take 0x7f0d005b to 0x7f0d005e. The
         * R2.id entries named order_get_money, order_id and order_time are views; order_money has
         * no view id with that exact name.
         */
        @StringRes
        public static final int order_get_money = 0x7f0d005b;
        @StringRes
        public static final int order_id = 0x7f0d005c;
        @StringRes
        public static final int order_money = 0x7f0d005d;
        @StringRes
        public static final int order_time = 0x7f0d005e;
        @StringRes
        public static final int origin_price = 0x7f0d005f;
        /**
         * password_toggle_content_description (0x7f0d0060) and the four path_password_ strings
         * (0x7f0d0061 to 0x7f0d0064) are text resources. The attributes named passwordToggle
         * (0x7f030159 onward) are attribute ids.
         */
        @StringRes
        public static final int password_toggle_content_description = 0x7f0d0060;
        @StringRes
        public static final int path_password_eye = 0x7f0d0061;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0d0062;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f0d0063;
        @StringRes
        public static final int path_password_strike_through = 0x7f0d0064;
        /**
         * pay_24 is 0x7f0d0065. The 24 is part of the name, not a value the code can read from the
         * constant.
         */
        @StringRes
        public static final int pay_24 = 0x7f0d0065;
        /**
         * pay_error (0x7f0d0066) and pay_success (0x7f0d0067) share names with the drawables
         * 0x7f0700f5 and 0x7f0700f6. A status screen that shows both an image and a text needs the
         * constant from each class.
         */
        @StringRes
        public static final int pay_error = 0x7f0d0066;
        @StringRes
        public static final int pay_success = 0x7f0d0067;
        @StringRes
        public static final int pay_way = 0x7f0d0068;
        @StringRes
        public static final int photo_grid_capture = 0x7f0d0069;
        @StringRes
        public static final int pick_image_intent_chooser_title = 0x7f0d006a;
        /**
         * The eight pickerview_ strings run from pickerview_cancel (0x7f0d006b) to pickerview_year
         * (0x7f0d0072). R2.id.day, month, year and the other time view ids are unrelated numbers
         * in 0x7f08.
         */
        @StringRes
        public static final int pickerview_cancel = 0x7f0d006b;
        @StringRes
        public static final int pickerview_day = 0x7f0d006c;
        @StringRes
        public static final int pickerview_hours = 0x7f0d006d;
        @StringRes
        public static final int pickerview_minutes = 0x7f0d006e;
        @StringRes
        public static final int pickerview_month = 0x7f0d006f;
        @StringRes
        public static final int pickerview_seconds = 0x7f0d0070;
        @StringRes
        public static final int pickerview_submit = 0x7f0d0071;
        @StringRes
        public static final int pickerview_year = 0x7f0d0072;
        @StringRes
        public static final int post_price = 0x7f0d0073;
        @StringRes
        public static final int refresh_done = 0x7f0d0074;
        @StringRes
        public static final int refreshing = 0x7f0d0075;
        @StringRes
        public static final int save = 0x7f0d0076;
        @StringRes
        public static final int search_menu_title = 0x7f0d0077;
        @StringRes
        public static final int select_pay_way = 0x7f0d0078;
        @StringRes
        public static final int set = 0x7f0d0079;
        @StringRes
        public static final int share_get = 0x7f0d007a;
        @StringRes
        public static final int share_text = 0x7f0d007b;
        /**
         * status_bar_notification_info_overflow is 0x7f0d007c. It is a string resource, separate
         * from the integer resource status_bar_notification_info_maxnum at 0x7f09000a.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0d007c;
        /**
         * submit (0x7f0d007d) and sure (0x7f0d007e) are text ids. R2.id.dialog_submit and
         * R2.id.dialog_sure are the views with related names.
         */
        @StringRes
        public static final int submit = 0x7f0d007d;
        @StringRes
        public static final int sure = 0x7f0d007e;
        @StringRes
        public static final int surplus_get = 0x7f0d007f;
        @StringRes
        public static final int this_good_saled = 0x7f0d0080;
        @StringRes
        public static final int time_over = 0x7f0d0081;
        /**
         * title_activity_login_phone (0x7f0d0082) is a string, not an id for a view or an
         * activity.
         */
        @StringRes
        public static final int title_activity_login_phone = 0x7f0d0082;
        @StringRes
        public static final int today_get_text = 0x7f0d0083;
        @StringRes
        public static final int wx_pay = 0x7f0d0084;
        /**
         * zfb_pay is the last string, 0x7f0d0085, one after wx_pay at 0x7f0d0084. Its position,
         * 133, gives the class's 134 entries counted from 0.
         */
        @StringRes
        public static final int zfb_pay = 0x7f0d0085;
    }
}
