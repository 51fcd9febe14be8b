/*
 * Holds one Beers criteria entry read from a JSON:API resource of type beers_criteria: the
 * category plus free-text substance, disease, rationale, clearance and recommendation. It fits
 * into the InappropriatenessCriteria base by reporting the BEERS type and a grouping value taken
 * from its category.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.model.enums.BeersType;

@Type("beers_criteria")
public class BeersCriteria extends InappropriatenessCriteria {

    /**
     * Must be non-null whenever getGroupByValue is called.
     */
    @JsonProperty("category") private BeersType category;
    @JsonProperty("substance") private String substance;
    @JsonProperty("disease") private String disease;
    @JsonProperty("rational_inappropriateness") private String rationalInappropriateness;
    @JsonProperty("clearance") private String clearance;
    @JsonProperty("recommendation") private String recommendation;

    public BeersType getCategory() {
        return category;
    }

    public String getClearance() {
        return clearance;
    }

    public String getDisease() {
        return disease;
    }

    /**
     * Groups entries by the int their category's getTextResId returns, so all entries in one
     * category share a group value; a null category throws NullPointerException here.
     */
    @Override
    public int getGroupByValue() {
        return category.getTextResId();
    }

    public String getRationalInappropriateness() {
        return rationalInappropriateness;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSubstance() {
        return substance;
    }

    /**
     * Always returns BEERS, whatever the fields hold.
     */
    @Override
    public BeersCriteria.InappropriatenessType getType() {
        return InappropriatenessType.BEERS;
    }

    public void setCategory(BeersType category) {
        this.category = category;
    }

    public void setClearance(String clearance) {
        this.clearance = clearance;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setRationalInappropriateness(String rationalInappropriateness) {
        this.rationalInappropriateness = rationalInappropriateness;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    /**
     * No-argument constructor for the JSON mapper; every field starts null.
     */
    public BeersCriteria() {}
}
