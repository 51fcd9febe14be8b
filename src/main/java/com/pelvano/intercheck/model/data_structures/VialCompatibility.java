/*
 * Records the compatibility status between a substance and an interacting substance, read from a
 * JSON:API resource of type "fiala". The status enum maps the JSON strings compatible,
 * incompatible and contrasting_data. It gives each status its own color, icon and text resource
 * for display. Sources arrive as one comma-separated string, and getSourceList splits them into
 * separate entries.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.R;

@Type(value = "fiala")
public class VialCompatibility extends BaseModel {

    @JsonProperty("substance")
    private String activeIngredient;
    @JsonProperty("interacting_substance")
    private String interactingIngredient;
    @JsonProperty("interaction")
    private VialCompatibilityStatus compatibilityStatus;
    /**
     * Comma-separated list of sources kept as a single string; getSourceList is the split view of
     * it.
     */
    @JsonProperty("source")
    private String sources;

    public VialCompatibility() {
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public VialCompatibilityStatus getCompatibilityStatus() {
        return compatibilityStatus;
    }

    public String getInteractingIngredient() {
        return interactingIngredient;
    }

    /**
     * Splits on bare commas without trimming, so "A, B" gives ["A", " B"]. Null gives an empty
     * array, but an empty string gives one empty element.
     */
    public String[] getSourceList() {
        return sources != null ? sources.split(",") : new String[0];
    }

    public String getSources() {
        return sources;
    }

    public void setActiveIngredient(String activeIngredient) {
        this.activeIngredient = activeIngredient;
    }

    public void setCompatibilityStatus(VialCompatibilityStatus compatibilityStatus) {
        this.compatibilityStatus = compatibilityStatus;
    }

    public void setInteractingIngredient(String interactingIngredient) {
        this.interactingIngredient = interactingIngredient;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public VialCompatibility(String activeIngredient, String interactingIngredient, VialCompatibilityStatus compatibilityStatus, String sources) {
        this.activeIngredient = activeIngredient;
        this.interactingIngredient = interactingIngredient;
        this.compatibilityStatus = compatibilityStatus;
        this.sources = sources;
    }

    public enum VialCompatibilityStatus {
        /**
         * These annotations set the strings Jackson reads and writes for each constant. parseOf
         * matches on the value field instead, which holds the same strings.
         */
        @JsonProperty("compatible")
        COMPATIBLE("compatible"),
        @JsonProperty("incompatible")
        INCOMPATIBLE("incompatible"),
        @JsonProperty("contrasting_data")
        CONTRASTING_DATA("contrasting_data");

        private String value;

        VialCompatibilityStatus(String value) {
            this.value = value;
        }

        /**
         * Matches ignoring case, so "INCOMPATIBLE" gives INCOMPATIBLE. Any unmatched value,
         * including null, falls back to COMPATIBLE because equalsIgnoreCase(null) is false.
         */
        public static VialCompatibilityStatus parseOf(String value) {
            VialCompatibilityStatus result = COMPATIBLE;  // Default status
            for (VialCompatibilityStatus status : values()) {
                if (status.getValue().equalsIgnoreCase(value)) {
                    result = status;
                    break;
                }
            }
            return result;
        }

        /**
         * Returns an Android color resource id. getImageRes and getStringRes follow the same
         * one-case-per-constant pattern for drawables and strings.
         */
        public int getColorRes() {
            switch (this) {
                case COMPATIBLE: return R.color.intercheck_green;
                case INCOMPATIBLE: return R.color.intercheck_red;
                case CONTRASTING_DATA: return R.color.intercheck_yellow;
            }

            // No current constant reaches this line. A new constant without a case here would get
            // 0, which is never a valid resource id.
            return 0;
        }

        public int getImageRes() {
            switch (this) {
                case COMPATIBLE: return R.drawable.icon_vial_compatible;
                case INCOMPATIBLE: return R.drawable.icon_vial_incompatibile;
                case CONTRASTING_DATA: return R.drawable.icon_vial_contrasting_data;
            }

            return 0;
        }

        public int getStringRes() {
            switch (this) {
                case COMPATIBLE: return R.string.vial_compatibility_compatible;
                case INCOMPATIBLE: return R.string.vial_compatibility_incompatible;
                case CONTRASTING_DATA: return R.string.vial_compatibility_contrasting_data;
            }
            return 0;
        }

        public String getValue() {
            return value;
        }
    }
}
