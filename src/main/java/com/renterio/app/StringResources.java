/*
 * Gives each named string entry an int id; the fields hold ids only, never text, and because they
 * are not final they are read at run time rather than inlined.
 */
package com.renterio.app;

public final class StringResources {
   public static int card_transactionExchangeRate = 2132017631;
   public static int com_google_firebase_crashlytics_mapping_file_id = 2132017819;
   public static int default_web_client_id = 2132018087;
   public static int emptyKey = 2132018197;
   public static int firebase_database_url = 2132018298;
   public static int gcm_defaultSenderId = 2132018390;
   public static int google_api_key = 2132018409;
   public static int google_app_id = 2132018410;
   public static int google_crash_reporting_api_key = 2132018411;
   public static int google_storage_bucket = 2132018412;
   public static int googlepay_contentDescription = 2132018413;
   public static int investmentDiscover_usStockSymbolAndSector = 2132019000;
   /**
    * The plain and Zero earnings entries are separate ids, 2132019007 and 2132019008; choosing
    * between them selects a different string, not a variant of one.
    */
   public static int investmentIndividualFund_EarningsValue = 2132019007;
   public static int investmentIndividualFund_EarningsValueZero = 2132019008;
   /**
    * The four chartPerformance entries take consecutive ids 2132019155 to 2132019158, one per
    * field, so swapping one for another points at a different string with no error.
    */
   public static int investmentsInstrument_chartPerformance = 2132019155;
   public static int investmentsInstrument_chartPerformanceNegativeChange = 2132019156;
   public static int investmentsInstrument_chartPerformanceNeutralChange = 2132019157;
   public static int investmentsInstrument_chartPerformancePositiveChange = 2132019158;
   public static int investwithdraw_doubleTildaSeparator = 2132019379;
   public static int project_id = 2132020838;
   public static int uk_phone_prefix = 2132021490;
   public static int videoExperiment_thumbsDown = 2132021531;
   public static int videoExperiment_thumbsUp = 2132021532;

   private StringResources() {
   }
}
