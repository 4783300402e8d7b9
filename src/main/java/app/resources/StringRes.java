/*
 * Holds int handles for string resources, most named as emoji keys, as public static fields
 * reached through the class name. Most values are literals that rise strictly in declaration order
 * with no repeats, while four fields take their value from the R class's string fields, so their
 * numbers are set by that class and not written here. The fields are not final, so none can be a
 * switch case label and an assignment to one is seen by every later reader.
 */
package app.resources;

public final class StringRes {
    private StringRes() {}

    /**
     * This field holds the lowest literal, 2132017155, and the last field, womanArtistEmojiKey,
     * the highest, 2132021663, so the 123 fields spread over 4509 numbers.
     */
    public static int abcEmojiKey = 2132017155;

    public static int accountancyEmojiKey = 2132017214;

    public static int advertisingEmojiKey = 2132017261;

    public static int ambulanceEmojiKey = 2132017269;

    public static int angelEmojiKey = 2132017273;

    public static int automobileEmojiKey = 2132017294;

    public static int awesomeEmojiKey = 2132017300;

    public static int babyEmojiKey = 2132017301;

    /**
     * beachWithUmbrellaEmojiKey below is 2132017364, 61 above this field's 2132017303, so a value
     * cannot be worked out from a field's position in the list.
     */
    public static int bagOfMoneyEmoji = 2132017303;

    public static int beachWithUmbrellaEmojiKey = 2132017364;

    public static int blankCalendarEmojiKey = 2132017394;

    public static int blushingEmojiKey = 2132017395;

    public static int briefcaseEmojiKey = 2132017451;

    public static int buildingConstructionEmojiKey = 2132017452;

    public static int businessConsultancyEmojiKey = 2132017453;

    public static int cakeEmojiKey = 2132017457;

    public static int calendarEmojiKey = 2132017458;

    public static int calendarFlipPageEmojiKey = 2132017459;

    public static int callCentreOperationsEmojiKey = 2132017460;

    public static int cardFileBoxEmojiKey = 2132017542;

    public static int cashEmojiKey = 2132017652;

    /**
     * The category fields mostly step by 2 from 2132017746 to 2132017768, leaving the odd values
     * between them unnamed here; the step drops to 1 at categoryShoppingEmoji, 2132017769, and
     * returns to 2 at categoryTransportEmoji, 2132017771.
     */
    public static int categoryBillEmoji = 2132017746;

    public static int categoryCashEmoji = 2132017748;

    public static int categoryEatingOutEmoji = 2132017750;

    public static int categoryEntertainmentEmoji = 2132017752;

    public static int categoryFeesEmoji = 2132017754;

    public static int categoryGiftsEmoji = 2132017756;

    public static int categoryGroceriesEmoji = 2132017758;

    /**
     * Unlike the literals around it, this field takes its number from the R class's
     * categoryHousingEmoji string field, so that class decides the value and this class compiles
     * only while that field exists there.
     */
    public static int categoryHousingEmoji = com.renterio.app.R.string.categoryHousingEmoji;

    public static int categoryInsuranceEmoji = 2132017762;

    public static int categoryOtherEmoji = 2132017764;

    public static int categoryPersonalEmoji = 2132017766;

    public static int categorySavingsEmoji = 2132017768;

    public static int categoryShoppingEmoji = 2132017769;

    public static int categoryTransportEmoji = 2132017771;

    public static int christmasTreeEmojiKey = 2132017804;

    public static int cleaningServicesEmojiKey = 2132017806;

    public static int cohabitingEmojiKey = 2132017817;

    public static int collisionEmojiKey = 2132017818;

    public static int computerServicesEmojiKey = 2132017876;

    public static int constructionEmojiKey = 2132017924;

    public static int createPocketFromScratchCardEmojiKey = 2132017957;

    public static int crystalBallEmojiKey = 2132018064;

    public static int dameEmojiKey = 2132018069;

    public static int debtConsolidationEmojiKey = 2132018082;

    public static int deliveryTruckEmojiKey = 2132018096;

    /**
     * Second of the four fields backed by the R class; it reads desertIslandEmojiKey there, so
     * renaming or removing that string stops this class from compiling.
     */
    public static int desertIslandEmojiKey = com.renterio.app.R.string.desertIslandEmojiKey;

    public static int docEmojiKey = 2132018142;

    public static int drEmojiKey = 2132018154;

    public static int earthEmojiKey = 2132018160;

    public static int educationEmojiKey = 2132018173;

    public static int electricityGasWaterEmojiKey = 2132018176;

    public static int emojiHandshakeKey = 2132018186;

    public static int emojiParty = 2132018188;

    public static int faceThrowingKiss = 2132018267;

    public static int financeEmojiKey = 2132018288;

    public static int firstDeposit10PercentageEmojiKey = 2132018299;

    public static int firstDepositPrimaryEmojiKey = 2132018305;

    public static int goalCompleteEntranceEmojiKey = 2132018406;

    public static int healthEmojiKey = 2132018422;

    public static int homeImprovementsEmojiKey = 2132018432;

    public static int hotelsRestaurantsEmojiKey = 2132018448;

    public static int insuranceEmojiKey = 2132018494;

    /**
     * ladyEmojiKey at 2132019458 is 964 above insuranceEmojiKey's 2132018494, the widest jump
     * between neighbouring literals in this class.
     */
    public static int ladyEmojiKey = 2132019458;

    public static int legalServicesEmojiKey = 2132019477;

    public static int leisureCultureEmojiKey = 2132019478;

    public static int lordEmojiKey = 2132019512;

    public static int manufacturingEmojiKey = 2132019667;

    public static int medicalBillsEmojiKey = 2132019704;

    public static int militaryEmojiKey = 2132019706;

    public static int miningQuarryingEmojiKey = 2132019707;

    /**
     * This file gives no number for this field; its value is the R class's moneyFlyingEmoji entry,
     * and the literals on either side, 2132019707 and 2132019841, say nothing about it.
     */
    public static int moneyFlyingEmoji = com.renterio.app.R.string.moneyFlyingEmoji;

    public static int moneyMouthEmojiKey = 2132019841;

    public static int motorbikeEmojiKey = 2132019861;

    /**
     * mrEmojiKey, mrsEmojiKey and msEmojiKey take the consecutive values 2132019862 to 2132019864,
     * while mxEmojiKey after muscle is 2132019928.
     */
    public static int mrEmojiKey = 2132019862;

    public static int mrsEmojiKey = 2132019863;

    public static int msEmojiKey = 2132019864;

    /**
     * Last of the four R-backed fields, read from the R class's muscle string field; it still
     * holds a plain int, so callers compare it the same way as the literal fields.
     */
    public static int muscle = com.renterio.app.R.string.muscle;

    public static int mxEmojiKey = 2132019928;

    public static int nerdFaceEmojiKey = 2132019944;

    public static int officeBuildingEmojiKey = 2132020001;

    public static int oneOffPurchaseBillsEmojiKey = 2132020032;

    public static int otherEmojiKey = 2132020510;

    public static int otherVehicleEmojiKey = 2132020512;

    public static int packageEmojiKey = 2132020529;

    public static int palmTreeKey = 2132020531;

    public static int pepperEmojiKey = 2132020598;

    /**
     * pinEmoji and pinEmojiKey are separate fields with adjacent but different values, 2132020609
     * and 2132020610, so one cannot stand in for the other in a lookup by value.
     */
    public static int pinEmoji = 2132020609;

    public static int pinEmojiKey = 2132020610;

    public static int pointingDownEmojiKey = 2132020730;

    public static int privacyInvestmentHiddenKey = 2132020830;

    public static int privacyLinkedAccountsHiddenKey = 2132020832;

    public static int profEmojiKey = 2132020837;

    public static int publicAdministrationEmojiKey = 2132020842;

    public static int publishingEmojiKey = 2132020843;

    /**
     * The five rainyDayMood fields rise in steps of 3, 3, 4 and 3, from 2132020849 to 2132020862.
     */
    public static int rainyDayMoodBitDampEmojiKey = 2132020849;

    public static int rainyDayMoodCatsAndDogsEmojiKey = 2132020852;

    public static int rainyDayMoodRainEmojiKey = 2132020855;

    public static int rainyDayMoodShowerEmojiKey = 2132020859;

    public static int rainyDayMoodSlightlySpittingEmojiKey = 2132020862;

    public static int realEstatePropertyEmojiKey = 2132020879;

    public static int researchDevelopmentEmojiKey = 2132020915;

    public static int retailEmojiKey = 2132020919;

    public static int rocket = 2132020921;

    public static int safetyEmojiKey = 2132020929;

    public static int shortTermLoanEmojiKey = 2132020986;

    public static int sirEmojiKey = 2132021167;

    public static int smilingFaceWithHornsEmojiKey = 2132021172;

    public static int smilingFaceWithSmilingEyesEmojiKey = 2132021173;

    public static int smirkingFaceEmojiKey = 2132021174;

    public static int starEmojiKey = 2132021282;

    public static int stopwatchEmojiKey = 2132021326;

    public static int telecomsInternetEmojiKey = 2132021398;

    public static int thinkingFaceEmojiKey = 2132021409;

    public static int thumbsDownEmojiKey = 2132021413;

    public static int thumbsUpEmojiKey = 2132021414;

    public static int transitionNamePocketBackground = 2132021469;

    public static int transportationEmojiKey = 2132021470;

    public static int twoWomenHoldingHandsKey = 2132021489;

    public static int unicornFaceEmojiKey = 2132021494;

    public static int warningSignEmojiKey = 2132021621;

    public static int winkingFaceWithTongueEmojiKey = 2132021656;

    public static int womanArtistEmojiKey = 2132021663;
}
