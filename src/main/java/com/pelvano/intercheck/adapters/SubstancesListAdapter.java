/*
 * Shows a list of Drug entries in a RecyclerView, each row with a title and a delete button. Rows
 * of type P show the substance name, and other types show the pharmaceutical speciality. The
 * adapter and its holders share the drug list. A delete click passes the holder's stored position
 * to a callback set when the holder is created. That callback removes the entry from the list,
 * refreshes every row and posts a SubstancesListUpdatedEvent on the default EventBus.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.enums.DrugType;
import com.pelvano.intercheck.model.events.SubstancesListUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import utils.FontUtils;

public class SubstancesListAdapter extends RecyclerView.Adapter<SubstancesListAdapter.SubstanceViewHolder> {
  private ArrayList<Drug> drugs;

  public SubstancesListAdapter(ArrayList<Drug> drugs) {
    this.drugs = drugs;
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return drugs != null ? drugs.size() : 0;
  }

  @Override
  public void onBindViewHolder(SubstanceViewHolder holder, int position) {
    Drug drug = drugs.get(position);

    if(drug.getType().equals(DrugType.P)) {
      holder.titleLbl.setText(drug.getSubstance());
    } else {
      holder.titleLbl.setText(drug.getPharmaSpeciality());
    }
    // The position is stored so the delete button can report which entry to remove. It is
    // refreshed on each bind, because notifyDataSetChanged rebinds every row after a removal.
    holder.position = position;
  }

  @Override
  public SubstanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_substance, parent, false);
    SubstanceViewHolder substanceViewHolder = new SubstanceViewHolder(view);
    substanceViewHolder.deleteCallback = new DeleteCallback() {
      @Override
      public void onDelete(int position) {
        // Skips a stale position past the end of the list. For example, take a three-item list
        // where the last row (position 2) is removed: the size is now 2, so a second fast tap
        // before the rebind does nothing.
        if(position < drugs.size()) {
          drugs.remove(position);
          notifyDataSetChanged();
          EventBus.getDefault().post(new SubstancesListUpdatedEvent());
        }
      }
    };
    return substanceViewHolder;
  }

  private interface DeleteCallback {
    void onDelete(int position);
  }

  public static class SubstanceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.substance_item_title_lbl) TextView titleLbl;
    @BindView(R.id.substance_item_delete_btn) ImageButton deleteBtn;

    int position;

    DeleteCallback deleteCallback;

    public SubstanceViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      Typeface source = FontUtils.getMediumTypeface(itemView.getContext());
      titleLbl.setTypeface(source);

      deleteBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(deleteCallback != null) {
            deleteCallback.onDelete(position);
          }
        }
      });
    }
  }
}
