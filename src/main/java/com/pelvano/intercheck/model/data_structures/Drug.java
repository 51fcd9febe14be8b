/*
 * Holds one drug resource of JSON:API type drug: AIC and ATC codes, substance, substance id and
 * pharma speciality. Its name methods choose between the substance and speciality text according
 * to type.
 */
package com.pelvano.intercheck.model.data_structures;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;
import com.pelvano.intercheck.model.enums.DrugType;

@Type("drug")
public class Drug extends BaseModel {

    @JsonProperty("type") private DrugType type;
    @JsonProperty("aic") private String aic;
    @JsonProperty("atc") private String atc;
    @JsonProperty("substance") private String substance;
    /**
     * Defaults to 0 when the JSON has no substance_id value.
     */
    @JsonProperty("substance_id") private int substanceId;
    @JsonProperty("pharma_speciality") private String pharmaSpeciality;

    public String getAic() {
        return aic;
    }

    public String getAtc() {
        return atc;
    }

    /**
     * Joins substance and speciality with a space; a null part shows as the text null, so
     * substance X with no speciality gives "X null".
     */
    public String getFullName() {
        return (substance + " " + pharmaSpeciality);
    }

    /**
     * Type P shows the substance; any other type, including a null type, shows the pharma
     * speciality.
     */
    public String getName() {
        if (type == DrugType.P) {
            return substance;
        }
        return pharmaSpeciality;
    }

    public String getPharmaSpeciality() {
        return pharmaSpeciality;
    }

    public String getSubstance() {
        return substance;
    }

    public int getSubstanceId() {
        return substanceId;
    }

    public DrugType getType() {
        return type;
    }

    public void setAic(String aic) {
        this.aic = aic;
    }

    public void setAtc(String atc) {
        this.atc = atc;
    }

    public void setPharmaSpeciality(String pharmaSpeciality) {
        this.pharmaSpeciality = pharmaSpeciality;
    }

    public void setSubstance(String substance) {
        this.substance = substance;
    }

    public void setSubstanceId(int substanceId) {
        this.substanceId = substanceId;
    }

    public void setType(DrugType type) {
        this.type = type;
    }

    public Drug(){}
}
