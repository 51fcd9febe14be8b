/*
 * Holds a specialization id, description and operator type. It has no JSON annotations, keeps the
 * id as text, and converts the type string once, at construction, through
 * OperatorType.toOperatorType.
 */
package com.pelvano.intercheck.model.data_structures;

import com.pelvano.intercheck.model.enums.OperatorType;

public class Specialization {

  private String id;
  private String description;
  private OperatorType operatorType;

  public Specialization(String id, String description, String type) {
    this.id = id;
    this.description = description;
    this.operatorType = OperatorType.toOperatorType(type);
  }

  public String getDescription() {
    return description;
  }

  public int getId() {
    // The id is parsed on each call, so a non-numeric id throws NumberFormatException here.
    return Integer.parseInt(id);
  }

  public OperatorType getOperatorType() {
    return operatorType;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOperatorType(OperatorType operatorType) {
    this.operatorType = operatorType;
  }

  @Override
  public String toString() {
    // The operatorType value is printed under the label "type".
    return "Specialization{" +
      "id='" + id + '\'' +
      ", description='" + description + '\'' +
      ", type='" + operatorType + '\'' +
      '}';
  }
}
