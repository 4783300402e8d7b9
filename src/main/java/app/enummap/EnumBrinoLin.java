/*
 * Builds three int tables once, during class initialisation. Each table maps the ordinal of a
 * BeneficiaryRelationshipType, EmploymentOptionName or TitleOption constant to a 1-based case
 * number. Each table is sized from the enum's current values(), filled one constant per try block,
 * and only then stored in its static field. Any ordinal left unlisted keeps the array default of
 * 0, which matches none of the numbered cases.
 */
package app.enummap;

import com.renterio.sipp.domain.models.BeneficiaryRelationshipType;
import com.renterio.sipp.domain.models.EmploymentOptionName;
import com.renterio.sipp.domain.models.TitleOption;

// Ordinal-to-case tables used by switches over these enums.
public final class EnumBrinoLin {
    /**
     * Indexed by ordinal; 1 to 17 mark the listed constants, and 0 means a constant has no entry.
     */
    public static final int[] $SwitchMap$com$plum$sipp$domain$models$BeneficiaryRelationshipType;
    /**
     * Nine slots are filled; any other EmploymentOptionName ordinal reads 0.
     */
    public static final int[] $SwitchMap$com$plum$sipp$domain$models$EmploymentOptionName;
    public static final int[] $SwitchMap$com$plum$sipp$domain$models$TitleOption;

    static {
        // Sizing from values() at run time keeps every ordinal within bounds; constants that are
        // not listed below read 0.
        int[] relationshipTypeMap = new int[BeneficiaryRelationshipType.values().length];
        // Each constant gets its own try, so a NoSuchFieldError for a missing constant skips only
        // that entry and class initialisation still completes.
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.MOTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.FATHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.DAUGHTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.SON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.BROTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.SISTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.AUNTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.UNCLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.SPOUSE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.STEPMOTHER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.STEPFATHER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.OTHER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.EXTENDED_FAMILY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.PARTNER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.SIBLING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.PARENT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            relationshipTypeMap[BeneficiaryRelationshipType.GRANDPARENT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Example: a lookup for SISTER reads relationshipTypeMap[SISTER.ordinal()] and gets 6,
        // whatever SISTER's ordinal is.
        $SwitchMap$com$plum$sipp$domain$models$BeneficiaryRelationshipType = relationshipTypeMap;
        // Each table numbers its own cases: OTHER maps to 9 here, apart from OTHER's 12 in the
        // relationship table.
        int[] employmentOptionMap = new int[EmploymentOptionName.values().length];
        try {
            employmentOptionMap[EmploymentOptionName.EMPLOYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.RECEIVING_PERSON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.SELF_EMPLOYED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.CHILD_UNDER_16.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.CARING_ONE_OR_MORE_CHILD_UNDER_16.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.CARING_PERSON_16_AND_OVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.FULL_TIME_EDUCATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.UNEMPLOYED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            employmentOptionMap[EmploymentOptionName.OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$sipp$domain$models$EmploymentOptionName = employmentOptionMap;
        // Numbers follow the listing order, not the enum order: DAME is 1, and MR, listed last, is
        // 10.
        int[] titleOptionMap = new int[TitleOption.values().length];
        try {
            titleOptionMap[TitleOption.DAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.DR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.LADY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.LORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.MS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.MRS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.MX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.PROFESSOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.SIR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            titleOptionMap[TitleOption.MR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$sipp$domain$models$TitleOption = titleOptionMap;
    }
}
