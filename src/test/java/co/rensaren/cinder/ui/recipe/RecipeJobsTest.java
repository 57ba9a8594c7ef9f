/*
 * Runs the recipe screens on a phone-sized screen against RecipeApiServer. The tests cover Recipe
 * home's featured and category rows, chip and "View all" searches, text search, the recipe
 * screen's tabs and image resizing, and the error state when the server is stopped. Every test
 * shares one activity field: openRecipeHome prepares and launches on first use, and later calls
 * only navigate. Clicks and searches advance the looper by fixed durations so network replies and
 * image loads arrive before the checks. Helpers flatten view trees into their visible texts for
 * whole-list comparisons.
 */
package co.rensaren.cinder.ui.recipe;

import static co.rensaren.cinder.ui.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.data.Status;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.recipes.RecipeApiServer;
import co.rensaren.cinder.ui.Screen;
import co.rensaren.cinder.ui.recipehome.FeaturedRecipeListAdapter;
import co.rensaren.cinder.ui.recipehome.FeaturedRecipeViewModel;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The recipe jobs from the app's start on a phone-sized screen, against the recipe API stand-in
 * (RecipeApiServer, started by AndroidHost.prepare()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RecipeJobsTest {
    /**
     * JUnit creates a new instance per test, so this is null at each test's start until
     * openRecipeHome or the error test sets it.
     */
    private CinderActivity activity;

    @Test
    public void recipeHomeShowsFeaturedAndCategoryRowsFetchedOnceThenFromRoom() {
        openRecipeHome();
        FeaturedRecipeListAdapter pager = (FeaturedRecipeListAdapter)
                ((RecyclerView) activity.findViewById(R.id.featured_recipe_list)).getAdapter();
        assertEquals(3, pager.getItemCount());
        // getCurrentList gives the entities behind the pager, so the test checks the parsed fields
        // as well as the views.
        FeaturedRecipeEntity first = pager.getCurrentList().get(0);
        assertEquals("Lemon Herb Chicken", first.title);
        assertTrue(showsPicture(activity.findViewById(R.id.featured_recipe_thumbnail)));
        // Cook time 12 to 16 and servings 2 to 4 are the stored fields that the tiles show as
        // "12-16 mins".
        assertEquals(Arrays.asList(12, 16, 2, 4),
                Arrays.asList(first.cookTimeMin, first.cookTimeMax, first.servingSizeMin, first.servingSizeMax));
        // one row per featured category: its title, then its recipes (at most 4) as tiles
        assertEquals(Arrays.asList("Chicken", "View all", "Lemon Herb Chicken", "12-16 mins",
                "Smoky Chicken Thighs", "14-18 mins",
                "Vegetarian", "View all", "Halloumi and Vegetables", "6-8 mins", "Grilled Peaches", "4-5 mins",
                "Dessert", "View all", "Grilled Peaches", "4-5 mins"),
                texts(activity.findViewById(R.id.featured_category_list)));

        // back on Recipe home later: all from the database, nothing asked again
        activity.findViewById(R.id.actionCookHome).performClick();
        AndroidHost.idle();
        openRecipeHome();
        assertEquals(3, items(R.id.featured_recipe_list));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.featured_category_list)).getChildCount());
        // The counts stay at one featured, one category and three search requests after the
        // revisit, so the second visit asked the server nothing.
        assertEquals(Arrays.asList(1, 1, 3), Arrays.asList(RecipeApiServer.requests("featured"),
                RecipeApiServer.requests("category"), RecipeApiServer.requests("search")));
    }

    @Test
    public void chipAndViewAllOpenSearchWithTheirTagAndATileOpensItsRecipe() {
        openRecipeHome();
        // withText returns the matching chip inside the filter group, and clicking it opens search
        // with that tag as the only chip.
        click(withText(activity.findViewById(R.id.filter), "Seafood"));
        assertEquals(R.id.recipeSearchFragment, destination());
        assertEquals(Arrays.asList("Seafood"), texts(activity.findViewById(R.id.filter)));
        assertEquals(Arrays.asList("Shrimp Skewers", "4-6 mins"),
                texts(activity.findViewById(R.id.search_result_recycler)));

        activity.onBackPressed();
        AndroidHost.idle();
        // The row is the parent of its title view, so "View all" is found inside the Dessert row
        // rather than the first row.
        View dessertRow = (View) withText(activity.findViewById(R.id.featured_category_list), "Dessert").getParent();
        click(dessertRow.findViewById(R.id.view_all));
        assertEquals(Arrays.asList("Dessert"), texts(activity.findViewById(R.id.filter)));
        RecyclerView results = activity.findViewById(R.id.search_result_recycler);
        assertEquals(Arrays.asList("Grilled Peaches", "4-5 mins"), texts(results));

        click(results.getChildAt(0));
        assertEquals(R.id.recipeFragment, destination());
        // The recipe screen shows the full title fetched for the recipe, which is longer than the
        // tile's "Grilled Peaches".
        assertEquals("Grilled Peaches with honey", text(R.id.recipe_title));
        // a plain {"items":[...]} list shows as one section named "-"
        ((TabLayout) activity.findViewById(R.id.recipe_section_tab)).getTabAt(1).select();
        // Half a second of looper time lets the tab switch show the section list before it is
        // read.
        AndroidHost.idleFor(Duration.ofMillis(500));
        assertEquals(Arrays.asList("-", "4 Peaches, halved", "2 tbsp Honey"),
                texts(((RecyclerView) activity.findViewById(R.id.recipe_content_section)).getChildAt(0)));
    }

    @Test
    public void searchByTextShowsTheMatchingTiles() {
        openRecipeHome();
        click(activity.findViewById(R.id.search_icon));
        assertEquals(R.id.recipeSearchFragment, destination());

        // Each search replaces the text and fires the editor's search action, so results reflect
        // only the latest query.
        search("chicken");
        assertEquals(Arrays.asList("Lemon Herb Chicken", "12-16 mins", "Smoky Chicken Thighs", "14-18 mins"),
                texts(activity.findViewById(R.id.search_result_recycler)));
        // two words: the text goes to the server form-encoded
        search("chicken thighs");
        assertEquals(Arrays.asList("Smoky Chicken Thighs", "14-18 mins"),
                texts(activity.findViewById(R.id.search_result_recycler)));
    }

    @Test
    public void recipeScreenShowsTheRecipeItsTabsAndResizesTheImagesOnTitleTap() {
        openRecipeHome();
        click(((RecyclerView) activity.findViewById(R.id.featured_recipe_list)).getChildAt(0));
        assertEquals(R.id.recipeFragment, destination());

        TextView title = activity.findViewById(R.id.recipe_title);
        assertEquals("Lemon Herb Chicken with charred lemon", title.getText().toString());
        assertEquals("Cooking Time: 12-16m", text(R.id.cooking_time));
        assertEquals("Servings: 2-4", text(R.id.servings));
        // These lines come from the fetched recipe's fields, formatted with their labels and
        // units.
        assertEquals("Cinder Grill Temperature: 400 F", text(R.id.target_temperature));
        assertEquals(2, items(R.id.recipe_image_list));
        assertTrue(showsPicture(activity.findViewById(R.id.recipe_image)));

        TabLayout tabs = activity.findViewById(R.id.recipe_section_tab);
        RecyclerView sections = activity.findViewById(R.id.recipe_content_section);
        // The first tab shows the description as the list's first text.
        assertTrue(texts(sections).get(0).startsWith("Chicken breasts in a quick lemon"));
        tabs.getTabAt(1).select();
        AndroidHost.idleFor(Duration.ofMillis(500));
        View ingredients = sections.getChildAt(0);
        assertEquals(Arrays.asList("Chicken", "2 Chicken breasts", "1/2 tsp Salt",
                "Marinade", "1 Lemon, juiced", "2 tbsp Olive oil", "2 Garlic cloves, crushed", "Fresh thyme"),
                texts(ingredients));
        // Eight texts but six check boxes: the section headings "Chicken" and "Marinade" carry
        // none, so 8 − 2 = 6.
        assertEquals(6, count(ingredients, CheckBox.class));
        tabs.getTabAt(2).select();
        AndroidHost.idleFor(Duration.ofMillis(500));
        List<String> steps = texts(sections.getChildAt(0));
        // Steps come in pairs of number and text, so four steps give eight texts and the last pair
        // is step 4.
        assertEquals(8, steps.size());
        assertEquals(Arrays.asList("4", "Rest for 5 minutes and slice."), steps.subList(6, 8));

        View images = activity.findViewById(R.id.recipe_image_container);
        // The two heights are resolved from dimension resources so the check follows the current
        // screen density.
        int large = activity.getResources().getDimensionPixelSize(R.dimen.large_element_height);
        int small = activity.getResources().getDimensionPixelSize(R.dimen.element_margin);
        assertEquals(large, images.getLayoutParams().height);
        // Each title tap toggles the image container between the large height and the margin
        // height.
        click(title);
        assertEquals(small, images.getLayoutParams().height);
        click(title);
        assertEquals(large, images.getLayoutParams().height);
    }

    @Test
    public void withTheServerDownTheScreensShowTheErrorState() {
        AndroidHost.prepare();
        // The server is stopped after prepare and before launch, so the first fetches fail.
        RecipeApiServer.stop();
        activity = AndroidHost.launch().get();
        activity.findViewById(R.id.actionRecipeHome).performClick();
        AndroidHost.idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.recipeHomeFragment, destination());
        // The error state is read from the view model's current value, and both lists are empty.
        assertEquals(Status.ERROR, viewModel(FeaturedRecipeViewModel.class).getFeaturedRecipes().getValue().status);
        assertEquals(0, items(R.id.featured_recipe_list));
        assertEquals(0, items(R.id.featured_category_list));

        RecipeApiServer.restart();
        activity.findViewById(R.id.actionCookHome).performClick();
        AndroidHost.idle();
        openRecipeHome();
        // Home loads while the server is up, then it stops again, so only the recipe fetch fails
        // and the title stays empty.
        RecipeApiServer.stop();
        click(((RecyclerView) activity.findViewById(R.id.featured_recipe_list)).getChildAt(0));
        assertEquals(R.id.recipeFragment, destination());
        assertEquals(Status.ERROR, viewModel(RecipeViewModel.class).getRecipe().getValue().status);
        assertEquals("", text(R.id.recipe_title));

        activity.onBackPressed();
        AndroidHost.idle();
        click(withText(activity.findViewById(R.id.filter), "Pork"));
        // A chip search without the server ends in the error state and shows no tiles.
        assertEquals(Status.ERROR, viewModel(RecipeSearchViewModel.class).getSearchResult().getValue().status);
        assertEquals(Collections.emptyList(), texts(activity.findViewById(R.id.search_result_recycler)));
    }

    /**
     * Only the first call prepares and launches; every call taps the Recipe tab and waits two
     * seconds of looper time.
     */
    private void openRecipeHome() {
        if (activity == null) {
            AndroidHost.prepare();
            activity = AndroidHost.launch().get();
        }
        activity.findViewById(R.id.actionRecipeHome).performClick();
        AndroidHost.idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.recipeHomeFragment, destination());
    }

    private void search(String text) {
        EditText bar = activity.findViewById(R.id.search_bar);
        bar.setText(text);
        // onEditorAction with the search action runs the field's editor action listener as a
        // keyboard search would.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AndroidHost.idleFor(Duration.ofSeconds(1));
    }

    /**
     * One second of looper time after each click lets navigation and fetched replies settle.
     */
    private static void click(View view) {
        view.performClick();
        AndroidHost.idleFor(Duration.ofSeconds(1));
    }

    private int destination() {
        return Screen.destination(activity);
    }

    /**
     * Resolves the fragment shown in the nav host and gets the view model of this type scoped to
     * it.
     */
    private <T extends androidx.lifecycle.ViewModel> T viewModel(Class<T> type) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return ViewModelProviders.of(shown).get(type);
    }

    private int items(int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True once the image view shows a fetched picture, not its colour placeholder. */
    private static boolean showsPicture(ImageView view) {
        Drawable shown = view.getDrawable();
        // For a LayerDrawable the top layer is taken as the one shown, so a loaded picture layered
        // over a placeholder counts.
        if (shown instanceof LayerDrawable) {
            shown = ((LayerDrawable) shown).getDrawable(((LayerDrawable) shown).getNumberOfLayers() - 1);
        }
        return shown instanceof BitmapDrawable;
    }

    /**
     * Walks depth first and collects trimmed, non-blank texts, so blank views are skipped. A
     * CheckBox is a TextView, so a labelled box adds its label.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && !((TextView) view).getText().toString().trim().isEmpty()) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Counts the view itself and all of its descendants that are instances of the given type.
     */
    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }
}
