/*
 * Wraps a JSON object whose list array is read as TeamStanding elements.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionList {

  @SerializedName("list")
  @Expose
  public List<TeamStanding> list;

}
