/*
 * Abstract base for criteria that give an integer grouping key and one of the four
 * InappropriatenessType kinds.
 */
package com.pelvano.intercheck.model.data_structures;

public abstract class InappropriatenessCriteria extends BaseModel {

  public abstract int getGroupByValue();

  public abstract InappropriatenessType getType();

  public enum InappropriatenessType {
    BEERS,
    START,
    STOPP,
    STOPP_FRAIL
  }
}
