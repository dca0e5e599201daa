/*
 * Holds static lookup tables indexed by level, plus one ad request shared by the screens that show
 * banners. The regular tables have sixty entries each: closed doors, open doors and code strings.
 * The bonus tables have ten entries each with the same three roles. Index i in each table belongs
 * to level i + 1, so a level's closed door, open door and code share one index, and the tables
 * must be kept the same length and order. BonusLevelScene uses the length of bonusdoorclose to
 * decide which grid cells get a number label.
 */
package com.zendavel.doors.escape;

import com.google.android.gms.ads.AdRequest;

/**
 * Contains all the constants like resources for normal doors and bonus doors
 */
public class Constant {
	 /**
	  * Sixty drawable ids, where index i is the closed door of level i + 1; it must stay aligned
	  * with dooropen and code.
	  */
	 static int[] doorclose={
		 R.drawable.door_close_lv_1,
		 R.drawable.door_close_lv_2,
		 R.drawable.door_close_lv_3,
		 R.drawable.door_close_lv_4,
		 R.drawable.door_close_lv_5,
		 R.drawable.door_close_lv_6,
		 R.drawable.door_close_lv_7,
		 R.drawable.door_close_lv_8,
		 R.drawable.door_close_lv_9,
		 R.drawable.door_close_lv_10,
		 R.drawable.door_close_lv_11,
		 R.drawable.door_close_lv_12,
		 R.drawable.door_close_lv_13,
		 R.drawable.door_close_lv_14,
		 R.drawable.door_close_lv_15,
		 R.drawable.door_close_lv_16,
		 R.drawable.door_close_lv_17,
		 R.drawable.door_close_lv_18,
		 R.drawable.door_close_lv_19,
		 R.drawable.door_close_lv_20,
		 R.drawable.door_close_lv_21,
		 R.drawable.door_close_lv_22,
		 R.drawable.door_close_lv_23,
		 R.drawable.door_close_lv_24,
		 R.drawable.door_close_lv_25,
		 R.drawable.door_close_lv_26,
		 R.drawable.door_close_lv_27,
		 R.drawable.door_close_lv_28,
		 R.drawable.door_close_lv_29,
		 R.drawable.door_close_lv_30,
		 R.drawable.door_close_lv_31,
		 R.drawable.door_close_lv_32,
		 R.drawable.door_close_lv_33,
		 R.drawable.door_close_lv_34,
		 R.drawable.door_close_lv_35,
		 R.drawable.door_close_lv_36,
		 R.drawable.door_close_lv_37,
		 R.drawable.door_close_lv_38,
		 R.drawable.door_close_lv_39,
		 R.drawable.door_close_lv_40,
		 R.drawable.door_close_lv_41,
		 R.drawable.door_close_lv_42,
		 R.drawable.door_close_lv_43,
		 R.drawable.door_close_lv_44,
		 R.drawable.door_close_lv_45,
		 R.drawable.door_close_lv_46,
		 R.drawable.door_close_lv_47,
		 R.drawable.door_close_lv_48,
		 R.drawable.door_close_lv_49,
		 R.drawable.door_close_lv_50,
		 R.drawable.door_close_lv_51,
		 R.drawable.door_close_lv_52,
		 R.drawable.door_close_lv_53,
		 R.drawable.door_close_lv_54,
		 R.drawable.door_close_lv_55,
		 R.drawable.door_close_lv_56,
		 R.drawable.door_close_lv_57,
		 R.drawable.door_close_lv_58,
		 R.drawable.door_close_lv_59,
		 R.drawable.door_close_lv_60		 		 
	 }; // these are the images for closed door.
	 /**
	  * Parallel to doorclose: the same index gives the open image of the same level.
	  */
	 static int[] dooropen={
		 R.drawable.door_open_lv_1,
		 R.drawable.door_open_lv_2,
		 R.drawable.door_open_lv_3,
		 R.drawable.door_open_lv_4,
		 R.drawable.door_open_lv_5,
		 R.drawable.door_open_lv_6,
		 R.drawable.door_open_lv_7,
		 R.drawable.door_open_lv_8,
		 R.drawable.door_open_lv_9,
		 R.drawable.door_open_lv_10,
		 R.drawable.door_open_lv_11,
		 R.drawable.door_open_lv_12,
		 R.drawable.door_open_lv_13,
		 R.drawable.door_open_lv_14,
		 R.drawable.door_open_lv_15,
		 R.drawable.door_open_lv_16,
		 R.drawable.door_open_lv_17,
		 R.drawable.door_open_lv_18,
		 R.drawable.door_open_lv_19,
		 R.drawable.door_open_lv_20,
		 R.drawable.door_open_lv_21,
		 R.drawable.door_open_lv_22,
		 R.drawable.door_open_lv_23,
		 R.drawable.door_open_lv_24,
		 R.drawable.door_open_lv_25,
		 R.drawable.door_open_lv_26,
		 R.drawable.door_open_lv_27,
		 R.drawable.door_open_lv_28,
		 R.drawable.door_open_lv_29,
		 R.drawable.door_open_lv_30,
		 R.drawable.door_open_lv_31,
		 R.drawable.door_open_lv_32,
		 R.drawable.door_open_lv_33,
		 R.drawable.door_open_lv_34,
		 R.drawable.door_open_lv_35,
		 R.drawable.door_open_lv_36,
		 R.drawable.door_open_lv_37,
		 R.drawable.door_open_lv_38,
		 R.drawable.door_open_lv_39,
		 R.drawable.door_open_lv_40,
		 R.drawable.door_open_lv_41,
		 R.drawable.door_open_lv_42,
		 R.drawable.door_open_lv_43,
		 R.drawable.door_open_lv_44,
		 R.drawable.door_open_lv_45,
		 R.drawable.door_open_lv_46,
		 R.drawable.door_open_lv_47,
		 R.drawable.door_open_lv_48,
		 R.drawable.door_open_lv_49,
		 R.drawable.door_open_lv_50,
		 R.drawable.door_open_lv_51,
		 R.drawable.door_open_lv_52,
		 R.drawable.door_open_lv_53,
		 R.drawable.door_open_lv_54,
		 R.drawable.door_open_lv_55,
		 R.drawable.door_open_lv_56,
		 R.drawable.door_open_lv_57,
		 R.drawable.door_open_lv_58,
		 R.drawable.door_open_lv_59,
		 R.drawable.door_open_lv_60
	 };  // these are the images for opened door.
	 /**
	  * Sixty entries, index i for level i + 1, kept as strings so that leading zeros and the
	  * lengths of the entries are kept exactly as written.
	  */
	 static String[] code={
		 "4152",
		 "92471",
		 "30153",
		 "12541",
		 "96135",
		 "76305",
		 "3449",
		 "2511",
		 "31215",
		 "13431",
		 "63542",
		 "53710",
		 "71350",
		 "4634",
		 "3342",
		 "1351",
		 "5391",
		 "5875",
		 "5307",
		 "1385",
		 "1516514",
		 "9358",
		 "0442",
		 "89764",
		 "01102",
		 "1915",
		 "1928",
		 "26851",
		 "4731",
		 "3845",
		 "5681",
		 "1743",
		 "16335",
		 "7253",
		 "75817",
		 "5167",
		 "39186",
		 "6853",
		 "18253647",
		 "52341",
		 "64653",
		 "2335",
		 "41396",
		 "5834",
		 "35609",
		 "24098",
		 "7859",
		 "469301",
		 "39075",
		 "11111111",
		 "8611",
		 "8679",
		 "5664",
		 "2332",
		 "12345",
		 "31511",
		 "7269",
		 "4554",
         "59172",
         "0"
	 }; //password for 1 - 60 levels
	 
	 
	 /**
	  * Ten entries indexed by the bonus itemPosition used in BonusLevelScene; its length also
	  * decides which grid cells show a number.
	  */
	 static int[] bonusdoorclose={
		 R.drawable.door_codes_bonus_lvl_1_door,
		 R.drawable.door_codes_bonus_lvl_2_door,
		 R.drawable.door_codes_bonus_lvl_3_door,
		 R.drawable.door_codes_bonus_lvl_4_door,
		 R.drawable.door_codes_bonus_lvl_5_door,
		 R.drawable.door_codes_bonus_lvl_6_door,
		 R.drawable.door_codes_bonus_lvl_7_door,
		 R.drawable.door_codes_bonus_lvl_8_door,
		 R.drawable.door_codes_bonus_lvl_9_door,
		 R.drawable.door_codes_bonus_lvl_10_door
	 };
	 /**
	  * Parallel to bonusdoorclose, one open image per bonus level at the same index.
	  */
	 static int[] bonusdooropen={
		 R.drawable.door_codes_bonus_lvl_1_open,
		 R.drawable.door_codes_bonus_lvl_2_open,
		 R.drawable.door_codes_bonus_lvl_3_open,
		 R.drawable.door_codes_bonus_lvl_4_open,
		 R.drawable.door_codes_bonus_lvl_5_open,
		 R.drawable.door_codes_bonus_lvl_6_open,
		 R.drawable.door_codes_bonus_lvl_7_open,
		 R.drawable.door_codes_bonus_lvl_8_open,
		 R.drawable.door_codes_bonus_lvl_9_open,
		 R.drawable.door_codes_bonus_lvl_10_open
	 };
	 /**
	  * Ten entries aligned with the bonus door tables, one code string per bonus level.
	  */
	 static String[] bonuscode={
		 "35710",
		 "263574",
		 "1969",
		 "915",
		 "73190",
		 "7562",
		 "3878",
		 "55730",
		 "2529",
		 "45731"
	 };
	 /**
	  * A public mutable flag that starts false; any class in the program can change it.
	  */
	 public static boolean isBonusGroup=false;
	 /**
	  * Built once when the class loads and reused for every banner's loadAd call; the emulator and
	  * one listed device are registered as test devices.
	  */
	 static AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("6BDA24E8B5AC245AB208D95838F2FCD4").build();
}
