/*
 * Shows VialCompatibility results in a RecyclerView, one row per entry. Each row has a color band
 * and a status image, both taken from the entry's compatibility status, plus three text fields.
 * Each holder remembers the entry it last bound. A throttled click stream set up when the holder
 * is created reads that entry and passes it to the CompatibilityListener.
 */
package com.pelvano.intercheck.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.intercheck.R;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import utils.FontUtils;

public class VialCompatibilityResultsAdapter extends RecyclerView.Adapter<VialCompatibilityResultsAdapter.VialCompatibilityResultViewHolder> {
  private List<VialCompatibility> compatibilities;
  /**
   * May be null; dispatchClick then skips the call.
   */
  private CompatibilityListener listener;

  public VialCompatibilityResultsAdapter(List<VialCompatibility> compatibilities, CompatibilityListener listener) {
    this.compatibilities = compatibilities;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return compatibilities != null ? compatibilities.size() : 0;
  }

  @NonNull
  @Override
  public VialCompatibilityResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vial_compatibility, parent, false);
    VialCompatibilityResultViewHolder holder = new VialCompatibilityResultViewHolder(view);

    // throttleFirst lets only the first click in each 500 ms window through. The stream ends when
    // RxView.detaches(parent) emits.
    RxView.clicks(holder.itemView)
            .takeUntil(RxView.detaches(parent))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map(a -> getHolderCompatibility(holder, a))
            .subscribe(this::dispatchClick);

    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull VialCompatibilityResultViewHolder holder, int position) {
    // Reads the list without a null check, relying on getItemCount having reported rows from a
    // non-null list.
    holder.bind(compatibilities.get(position));
  }

  private void dispatchClick(VialCompatibility compatibility) throws Exception {
    if(compatibility != null && listener != null) {
      listener.onCompatibilityClicked(compatibility);
    }
  }

  /**
   * The click value is ignored. The entry is read when the click arrives, so a recycled holder
   * reports its current entry, or null before its first bind.
   */
  private static VialCompatibility getHolderCompatibility(VialCompatibilityResultViewHolder holder, Object o) throws Exception {
    return holder.compatibility;
  }

  public static class VialCompatibilityResultViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by bind and read by the click stream; null until the first bind.
     */
    VialCompatibility compatibility;

    @BindView(R.id.vial_compatibility_item_color_band)
    View colorBand;

    @BindView(R.id.vial_compatibility_item_status_view)
    ImageView statusImageView;

    @BindView(R.id.vial_compatibility_item_number_level_lbl)
    TextView numberLevelLbl;

    @BindView(R.id.vial_compatibility_item_title_lbl)
    TextView titleLbl;

    @BindView(R.id.vial_compatibility_item_description_lbl)
    TextView descriptionLbl;

    public VialCompatibilityResultViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // One medium typeface is shared by all three labels.
      Typeface typeface = FontUtils.getMediumTypeface(itemView.getContext());

      numberLevelLbl.setTypeface(typeface);
      titleLbl.setTypeface(typeface);
      descriptionLbl.setTypeface(typeface);
    }

    /**
     * Expects a non-null compatibility with a non-null status, since both are dereferenced without
     * checks.
     */
    public void bind(VialCompatibility compatibility) {
      this.compatibility = compatibility;

      // The status supplies a color resource, resolved through ContextCompat for the band, and an
      // image resource for the status icon.
      colorBand.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), compatibility.getCompatibilityStatus().getColorRes()));
      statusImageView.setImageResource(compatibility.getCompatibilityStatus().getImageRes());

      numberLevelLbl.setText(compatibility.getSources());
      titleLbl.setText(compatibility.getActiveIngredient());
      descriptionLbl.setText(compatibility.getInteractingIngredient());
    }
  }

  /**
   * Receives the entry bound to the clicked row.
   */
  public interface CompatibilityListener {
    void onCompatibilityClicked(VialCompatibility compatibility);
  }
}
