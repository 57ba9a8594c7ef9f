/*
 * Builds a vertical list of titled link sections, each with its own nested RecyclerView of links.
 * For each section it binds, it sets the title, creates a new LearnLinkAdapter over that section's
 * links and attaches it to the nested list. Every section gets the same selection callback, so a
 * tap in any section reaches one handler. The spacing between links comes from a dimension
 * resource read once in the constructor.
 */
package co.rensaren.cinder.ui.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.infra.ui.VerticalSpaceDecoration;

import java.util.List;

import java9.util.function.Consumer;

public class LearnLinkSectionAdapter extends RecyclerView.Adapter<LearnLinkSectionAdapter.ViewHolder> {

   private Context context;
   private List<LearnLinkSectionModel> learnLinksSectionList;
   private final int spacingInPixels;
   private final Consumer<LearnLinkModel> onLearnLinkSelect;

   public LearnLinkSectionAdapter(Context context, List<LearnLinkSectionModel> learnLinksSectionList,
                                  Consumer<LearnLinkModel> onLearnLinkSelect) {
      this.context = context;
      this.learnLinksSectionList = learnLinksSectionList;
      this.onLearnLinkSelect = onLearnLinkSelect;

      // Read once here, in pixels, so that each bind reuses the value instead of querying the
      // resources again.
      spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.link_margin);
   }

   @Override
   public LearnLinkSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_links_section, parent, false);
      LearnLinkSectionAdapter.ViewHolder viewHolder = new LearnLinkSectionAdapter.ViewHolder(listItem);
      return viewHolder;
   }

   @Override
   public void onBindViewHolder(LearnLinkSectionAdapter.ViewHolder holder, final int position) {

        holder.txtview.setText(learnLinksSectionList.get(position).title);

        RecyclerView.LayoutManager horizontalLayoutManagaer =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);

        // A new adapter is built on every bind, so a recycled section row always shows the links
        // of its new position.
        final LearnLinkAdapter adapter = new LearnLinkAdapter(learnLinksSectionList.get(position).links, context, onLearnLinkSelect);
        RecyclerView.LayoutManager layoutManagerLinks =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
      holder.recyclerView.setLayoutManager(layoutManagerLinks);
      // Holders are recycled, so the decoration is added only on the first bind. Adding it on
      // every bind would stack the spacings and widen the gaps each time a row is reused.
      if (holder.recyclerView.getItemDecorationCount() == 0) {
         holder.recyclerView.addItemDecoration(new VerticalSpaceDecoration(spacingInPixels));
      }
      holder.recyclerView.setAdapter(adapter);

   }

   @Override
   public int getItemCount() {
      return learnLinksSectionList.size();
   }

   /**
    * Keeps the section title view and its nested link list for reuse across binds.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {

      TextView txtview;
      RecyclerView recyclerView;

      public ViewHolder(View itemView) {
         super(itemView);

         txtview = itemView.findViewById(R.id.links_section_title);
         recyclerView = itemView.findViewById(R.id.links_list);
      }
   }
}
