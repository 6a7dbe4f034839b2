/*
 * Holds public static arrays of integer resource ids, grouped under descriptive names. A static
 * initializer fills all the arrays once, when the class is first initialized. The class is
 * abstract and declares only static members, so no instance is needed to read them. Nothing here
 * reads the arrays. Within each array the values appear in ascending numeric order, so inserting a
 * value shifts the position of every entry after it.
 */
package resources;

public abstract class Styleable {
   /**
    * The final fields can each be assigned only once, which happens in the static block below. The
    * array contents themselves remain writable by any caller.
    */
   public static final int[] barAttrs;
   public static final int[] layoutGravityAttrs;
   public static final int[] minWidthAttrs;
   public static final int[] barModeAttrs;
   public static final int[] layoutAttrs;
   public static final int[] imageSrcAttrs;
   public static final int[] thumbAttrs;
   public static final int[] compoundDrawableAttrs;
   public static final int[] textViewAttrs;
   public static final int[] themeAttrs;
   public static final int[] extraAttrs;
   public static final int[] checkMarkAttrs;
   public static final int[] buttonAttrs;
   public static final int[] linearLayoutAttrs;
   public static final int[] dropDownOffsetAttrs;
   public static final int[] menuGroupAttrs;
   public static final int[] menuItemAttrs;
   public static final int[] menuViewAttrs;
   public static final int[] popupWindowAttrs;
   public static final int[] popupStateAttrs;
   public static final int[] spinnerAttrs;
   public static final int[] textAppearanceAttrs;
   public static final int[] toolbarAttrs;
   public static final int[] viewAttrs;
   public static final int[] backgroundAttrs;
   public static final int[] viewStubAttrs;

   static {
      // Twenty-nine entries in ascending order. Five of the six values in the barModeAttrs array
      // also appear here.
      barAttrs = new int[]{2130968686, 2130968693, 2130968694, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968978, 2130968997, 2130968998, 2130969030, 2130969150, 2130969158, 2130969164, 2130969165, 2130969169, 2130969188, 2130969211, 2130969336, 2130969467, 2130969517, 2130969524, 2130969525, 2130969645, 2130969649, 2130969785, 2130969799};
      // This array holds a single entry, as do minWidthAttrs and extraAttrs.
      layoutGravityAttrs = new int[]{16842931};
      minWidthAttrs = new int[]{16843071};
      // Shares 2130968686, 2130968693, 2130969150, 2130969649 and 2130969799 with barAttrs. Only
      // 2130968847 is unique to this array.
      barModeAttrs = new int[]{2130968686, 2130968693, 2130968847, 2130969150, 2130969649, 2130969799};
      layoutAttrs = new int[]{16842994, 2130968761, 2130968764, 2130969325, 2130969326, 2130969463, 2130969589, 2130969597};
      imageSrcAttrs = new int[]{16843033, 2130969615, 2130969782, 2130969783};
      thumbAttrs = new int[]{16843074, 2130969776, 2130969777, 2130969778};
      compoundDrawableAttrs = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      // Begins with the same first value as compoundDrawableAttrs. Its last four entries also end
      // textAppearanceAttrs.
      textViewAttrs = new int[]{16842804, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130969010, 2130969011, 2130969012, 2130969013, 2130969015, 2130969016, 2130969017, 2130969018, 2130969034, 2130969090, 2130969126, 2130969135, 2130969239, 2130969318, 2130969691, 2130969746};
      // This is the longest array in the class. It also contains 16842926, which appears in
      // menuViewAttrs.
      themeAttrs = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968656, 2130968657, 2130968658, 2130968659, 2130968677, 2130968734, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968766, 2130968767, 2130968794, 2130968805, 2130968860, 2130968861, 2130968862, 2130968864, 2130968865, 2130968866, 2130968867, 2130968892, 2130968894, 2130968916, 2130968947, 2130968994, 2130968995, 2130968996, 2130969000, 2130969005, 2130969023, 2130969024, 2130969027, 2130969028, 2130969029, 2130969164, 2130969182, 2130969321, 2130969322, 2130969323, 2130969324, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969494, 2130969495, 2130969496, 2130969516, 2130969518, 2130969532, 2130969534, 2130969535, 2130969536, 2130969561, 2130969562, 2130969563, 2130969564, 2130969607, 2130969608, 2130969656, 2130969714, 2130969716, 2130969717, 2130969718, 2130969720, 2130969721, 2130969722, 2130969723, 2130969734, 2130969735, 2130969802, 2130969803, 2130969805, 2130969806, 2130969844, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867};
      extraAttrs = new int[]{2130968660};
      checkMarkAttrs = new int[]{16843016, 2130968791, 2130968792, 2130968793};
      buttonAttrs = new int[]{16843015, 2130968758, 2130968768, 2130968769};
      linearLayoutAttrs = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968998, 2130969003, 2130969401, 2130969584};
      dropDownOffsetAttrs = new int[]{16843436, 16843437};
      // Every value here except 16843232 also appears in menuItemAttrs, in the same relative
      // order.
      menuGroupAttrs = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      menuItemAttrs = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968662, 2130968931, 2130969175, 2130969176, 2130969474, 2130969582, 2130969808};
      menuViewAttrs = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969522, 2130969639};
      popupWindowAttrs = new int[]{16843126, 16843465, 2130969483};
      popupStateAttrs = new int[]{2130969485, 2130969492};
      // Shares 16843126 with popupWindowAttrs and 2130969517 with both barAttrs and toolbarAttrs.
      spinnerAttrs = new int[]{16842930, 16843126, 16843131, 16843362, 2130969517};
      textAppearanceAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969126, 2130969135, 2130969691, 2130969746};
      // Starts with the same value as linearLayoutAttrs and repeats the run 2130968932 to
      // 2130968937 that barAttrs holds.
      toolbarAttrs = new int[]{16842927, 16843072, 2130968759, 2130968848, 2130968849, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130969336, 2130969338, 2130969393, 2130969402, 2130969464, 2130969465, 2130969517, 2130969645, 2130969647, 2130969648, 2130969785, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969796, 2130969797};
      viewAttrs = new int[]{16842752, 16842970, 2130969487, 2130969490, 2130969756};
      backgroundAttrs = new int[]{16842964, 2130968695, 2130968696};
      // Each of its three values also appears elsewhere: 16842960 in the menu arrays, 16842994 in
      // layoutAttrs, and 16842995 nowhere else but here.
      viewStubAttrs = new int[]{16842960, 16842994, 16842995};
   }
}
