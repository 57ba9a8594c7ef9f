/*
 * Maps this module's 33 data-bound layouts to their binding classes, and maps binding-variable ids
 * to their names. A caller asking for a binding passes a layout resource id. getDataBinder first
 * translates that id through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 33, then
 * checks the root view's tag against the one string expected for that layout before building the
 * matching binding. getLayoutId runs the reverse path, from a tag string back to a resource id,
 * through InnerLayoutIdLookup. All three tables are filled in static initializers and only read
 * afterwards.
 */
package co.rensaren.cinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.databinding.DeviceConnectionBindingImpl;
import co.rensaren.cinder.databinding.DeviceSpinnerItemBindingImpl;
import co.rensaren.cinder.databinding.DialogCookBindingImpl;
import co.rensaren.cinder.databinding.FaqQuestionItemBindingImpl;
import co.rensaren.cinder.databinding.FeaturedCategoryButtonItemBindingImpl;
import co.rensaren.cinder.databinding.FeaturedCategoryItemBindingImpl;
import co.rensaren.cinder.databinding.FeaturedCategoryRecipeItemBindingImpl;
import co.rensaren.cinder.databinding.FeaturedRecipeItemBindingImpl;
import co.rensaren.cinder.databinding.FragmentCookHomeBindingImpl;
import co.rensaren.cinder.databinding.FragmentCookWarmingBindingImpl;
import co.rensaren.cinder.databinding.FragmentCookingBindingImpl;
import co.rensaren.cinder.databinding.FragmentFaqBindingImpl;
import co.rensaren.cinder.databinding.FragmentGettingStartedBindingImpl;
import co.rensaren.cinder.databinding.FragmentHtmlBindingImpl;
import co.rensaren.cinder.databinding.FragmentLearnBindingImpl;
import co.rensaren.cinder.databinding.FragmentManageDeviceBindingImpl;
import co.rensaren.cinder.databinding.FragmentProfileBindingImpl;
import co.rensaren.cinder.databinding.FragmentRecipeBindingImpl;
import co.rensaren.cinder.databinding.FragmentRecipeHomeBindingImpl;
import co.rensaren.cinder.databinding.FragmentRecipeSearchBindingImpl;
import co.rensaren.cinder.databinding.FragmentSignInBindingImpl;
import co.rensaren.cinder.databinding.FragmentUpdateBindingImpl;
import co.rensaren.cinder.databinding.GettingStartedItemBindingImpl;
import co.rensaren.cinder.databinding.LearnImageItemBindingImpl;
import co.rensaren.cinder.databinding.LearnLinkItemBindingImpl;
import co.rensaren.cinder.databinding.LoadingStateBindingImpl;
import co.rensaren.cinder.databinding.RecipeDescriptionViewBindingImpl;
import co.rensaren.cinder.databinding.RecipeImageItemBindingImpl;
import co.rensaren.cinder.databinding.RecipeIngredientItemBindingImpl;
import co.rensaren.cinder.databinding.RecipeIngredientSectionBindingImpl;
import co.rensaren.cinder.databinding.RecipeIngredientsViewBindingImpl;
import co.rensaren.cinder.databinding.RecipeInstructionItemBindingImpl;
import co.rensaren.cinder.databinding.RecipeInstructionsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper whose overrides answer only from the static tables below, so
 * instances carry no fields of their own and any two instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, one per layout, run from 1 to 33 with no gaps. They must stay above zero
   * because getDataBinder treats 0, the value SparseIntArray.get returns for a missing key, as a
   * layout that is not in this module. Adding a layout means adding a constant here, a put in the
   * static block below, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DEVICECONNECTION = 1;

  private static final int LAYOUT_DEVICESPINNERITEM = 2;

  private static final int LAYOUT_DIALOGCOOK = 3;

  private static final int LAYOUT_FAQQUESTIONITEM = 4;

  private static final int LAYOUT_FEATUREDCATEGORYBUTTONITEM = 5;

  private static final int LAYOUT_FEATUREDCATEGORYITEM = 6;

  private static final int LAYOUT_FEATUREDCATEGORYRECIPEITEM = 7;

  private static final int LAYOUT_FEATUREDRECIPEITEM = 8;

  private static final int LAYOUT_FRAGMENTCOOKHOME = 9;

  private static final int LAYOUT_FRAGMENTCOOKWARMING = 10;

  private static final int LAYOUT_FRAGMENTCOOKING = 11;

  private static final int LAYOUT_FRAGMENTFAQ = 12;

  private static final int LAYOUT_FRAGMENTGETTINGSTARTED = 13;

  private static final int LAYOUT_FRAGMENTHTML = 14;

  private static final int LAYOUT_FRAGMENTLEARN = 15;

  private static final int LAYOUT_FRAGMENTMANAGEDEVICE = 16;

  private static final int LAYOUT_FRAGMENTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTRECIPE = 18;

  private static final int LAYOUT_FRAGMENTRECIPEHOME = 19;

  private static final int LAYOUT_FRAGMENTRECIPESEARCH = 20;

  private static final int LAYOUT_FRAGMENTSIGNIN = 21;

  private static final int LAYOUT_FRAGMENTUPDATE = 22;

  private static final int LAYOUT_GETTINGSTARTEDITEM = 23;

  private static final int LAYOUT_LEARNIMAGEITEM = 24;

  private static final int LAYOUT_LEARNLINKITEM = 25;

  private static final int LAYOUT_LOADINGSTATE = 26;

  private static final int LAYOUT_RECIPEDESCRIPTIONVIEW = 27;

  private static final int LAYOUT_RECIPEIMAGEITEM = 28;

  private static final int LAYOUT_RECIPEINGREDIENTITEM = 29;

  private static final int LAYOUT_RECIPEINGREDIENTSECTION = 30;

  private static final int LAYOUT_RECIPEINGREDIENTSVIEW = 31;

  private static final int LAYOUT_RECIPEINSTRUCTIONITEM = 32;

  private static final int LAYOUT_RECIPEINSTRUCTIONSVIEW = 33;

  /**
   * Translates R.layout resource ids, which are large and sparse, into the dense local numbers
   * above, so the switch in getDataBinder can branch on small constants. The initial capacity of
   * 33 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Fills the table once, at class initialization. A layout left out here gets null from
    // getDataBinder even if the switch has a case for it, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connection, LAYOUT_DEVICECONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_spinner_item, LAYOUT_DEVICESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cook, LAYOUT_DIALOGCOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_question_item, LAYOUT_FAQQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_category_button_item, LAYOUT_FEATUREDCATEGORYBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_category_item, LAYOUT_FEATUREDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_category_recipe_item, LAYOUT_FEATUREDCATEGORYRECIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_recipe_item, LAYOUT_FEATUREDRECIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cook_home, LAYOUT_FRAGMENTCOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cook_warming, LAYOUT_FRAGMENTCOOKWARMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooking, LAYOUT_FRAGMENTCOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_getting_started, LAYOUT_FRAGMENTGETTINGSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html, LAYOUT_FRAGMENTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_device, LAYOUT_FRAGMENTMANAGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe, LAYOUT_FRAGMENTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_home, LAYOUT_FRAGMENTRECIPEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_search, LAYOUT_FRAGMENTRECIPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.getting_started_item, LAYOUT_GETTINGSTARTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_image_item, LAYOUT_LEARNIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_link_item, LAYOUT_LEARNLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_description_view, LAYOUT_RECIPEDESCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_image_item, LAYOUT_RECIPEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_ingredient_item, LAYOUT_RECIPEINGREDIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_ingredient_section, LAYOUT_RECIPEINGREDIENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_ingredients_view, LAYOUT_RECIPEINGREDIENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_instruction_item, LAYOUT_RECIPEINSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_instructions_view, LAYOUT_RECIPEINSTRUCTIONSVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. Returns null when layoutId is not one
   * of this module's layouts. For a known layout it either returns a new binding or throws, and
   * never returns null, because every local number from 1 to 33 has a case below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_cook yields 3 (LAYOUT_DIALOGCOOK), while a resource id never put in
    // the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so all tag checks are skipped and control
    // goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view came from the layout named by
      // layoutId, so a view without a tag is rejected outright rather than bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern. The tag must equal "layout/<layout name>_0", the same
      // strings used as keys in InnerLayoutIdLookup. Otherwise an IllegalArgumentException naming
      // the layout and the received tag is thrown. The comparison calls equals on the string
      // literal, so a tag that is not a String fails the check instead of causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.device_connection gives local number 1. A view tagged
        // "layout/device_connection_0" yields a DeviceConnectionBindingImpl, and any other tag
        // throws.
        case  LAYOUT_DEVICECONNECTION: {
          if ("layout/device_connection_0".equals(tag)) {
            // The binding is built from the caller's component and the tagged root view. This
            // method keeps no reference to it, so each call returns a fresh object.
            return new DeviceConnectionBindingImpl(component, view);
          }
          // A mismatched tag is an error rather than a null result: the layout id was recognized,
          // unlike the unknown-id case that returns null.
          throw new IllegalArgumentException("The tag for device_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESPINNERITEM: {
          if ("layout/device_spinner_item_0".equals(tag)) {
            return new DeviceSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOOK: {
          if ("layout/dialog_cook_0".equals(tag)) {
            return new DialogCookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cook is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQQUESTIONITEM: {
          if ("layout/faq_question_item_0".equals(tag)) {
            return new FaqQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCATEGORYBUTTONITEM: {
          if ("layout/featured_category_button_item_0".equals(tag)) {
            return new FeaturedCategoryButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_category_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCATEGORYITEM: {
          if ("layout/featured_category_item_0".equals(tag)) {
            return new FeaturedCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCATEGORYRECIPEITEM: {
          if ("layout/featured_category_recipe_item_0".equals(tag)) {
            return new FeaturedCategoryRecipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_category_recipe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDRECIPEITEM: {
          if ("layout/featured_recipe_item_0".equals(tag)) {
            return new FeaturedRecipeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_recipe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKHOME: {
          if ("layout/fragment_cook_home_0".equals(tag)) {
            return new FragmentCookHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKWARMING: {
          if ("layout/fragment_cook_warming_0".equals(tag)) {
            return new FragmentCookWarmingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cook_warming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOOKING: {
          if ("layout/fragment_cooking_0".equals(tag)) {
            return new FragmentCookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cooking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETTINGSTARTED: {
          if ("layout/fragment_getting_started_0".equals(tag)) {
            return new FragmentGettingStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_getting_started is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHTML: {
          if ("layout/fragment_html_0".equals(tag)) {
            return new FragmentHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEDEVICE: {
          if ("layout/fragment_manage_device_0".equals(tag)) {
            return new FragmentManageDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPE: {
          if ("layout/fragment_recipe_0".equals(tag)) {
            return new FragmentRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEHOME: {
          if ("layout/fragment_recipe_home_0".equals(tag)) {
            return new FragmentRecipeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPESEARCH: {
          if ("layout/fragment_recipe_search_0".equals(tag)) {
            return new FragmentRecipeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_GETTINGSTARTEDITEM: {
          if ("layout/getting_started_item_0".equals(tag)) {
            return new GettingStartedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for getting_started_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNIMAGEITEM: {
          if ("layout/learn_image_item_0".equals(tag)) {
            return new LearnImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNLINKITEM: {
          if ("layout/learn_link_item_0".equals(tag)) {
            return new LearnLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSTATE: {
          if ("layout/loading_state_0".equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEDESCRIPTIONVIEW: {
          if ("layout/recipe_description_view_0".equals(tag)) {
            return new RecipeDescriptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_description_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEIMAGEITEM: {
          if ("layout/recipe_image_item_0".equals(tag)) {
            return new RecipeImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEINGREDIENTITEM: {
          if ("layout/recipe_ingredient_item_0".equals(tag)) {
            return new RecipeIngredientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_ingredient_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEINGREDIENTSECTION: {
          if ("layout/recipe_ingredient_section_0".equals(tag)) {
            return new RecipeIngredientSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_ingredient_section is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEINGREDIENTSVIEW: {
          if ("layout/recipe_ingredients_view_0".equals(tag)) {
            return new RecipeIngredientsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_ingredients_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEINSTRUCTIONITEM: {
          if ("layout/recipe_instruction_item_0".equals(tag)) {
            return new RecipeInstructionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_instruction_item is invalid. Received: " + tag);
        }
        // Last case, local number 33. The switch needs no default: the lookup can only yield 0 to
        // 33, and 0 never reaches the switch.
        case  LAYOUT_RECIPEINSTRUCTIONSVIEW: {
          if ("layout/recipe_instructions_view_0".equals(tag)) {
            return new RecipeInstructionsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_instructions_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // in the switch either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. It validates the same way as the single-view
   * method up to the tag check. No layout of this module has a case here, so every input that does
   * not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. With a recognized layout id and a null tag this throws;
      // otherwise control falls through to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message and exception type as the single-view method, so both report a
        // missing tag the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: converts a tag string to its R.layout id. Null and unknown tags both
   * give 0, so callers test for 0 rather than null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/loading_state_0" maps to R.layout.loading_state. "layout/loading_state_1"
    // is not a key, so tmpVal is null and 0 is returned. Unboxing happens only after that null
    // check, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null when the id has no entry. For
   * example, 6 gives "recipe" and 18 gives null, since the keys stop at 17.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a caller that merges them gets the library's
   * base-adapters mapper in addition to this module's tables. The list, with a new mapper instance
   * in it, is rebuilt on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so that, under Java class initialization rules,
   * the table is built only when InnerBrLookup is first used. That first use is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds keys 0 to 17, one name each; ids outside that range read back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to "_all" rather than to one of the named variables; the variable names start at
      // id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "cookState");
      sKeys.put(2, "ingredient");
      sKeys.put(3, "imageName");
      sKeys.put(4, "resource");
      sKeys.put(5, "featuredRecipe");
      sKeys.put(6, "recipe");
      sKeys.put(7, "index");
      sKeys.put(8, "section");
      sKeys.put(9, "featuredRecipes");
      sKeys.put(10, "userPreference");
      sKeys.put(11, "instruction");
      sKeys.put(12, "model");
      sKeys.put(13, "featuredCategories");
      sKeys.put(14, "deviceState");
      sKeys.put(15, "featuredCategory");
      sKeys.put(16, "device");
      sKeys.put(17, "email");
    }
  }

  /**
   * Tag-to-resource-id table, likewise built on first access, here by the first getLayoutId call.
   * Its 33 keys are exactly the tag strings the switch cases in getDataBinder expect, so changing
   * a layout's tag means changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys take the form "layout/<name>_0". Values are fully qualified R.layout fields, the same
      // ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables map in opposite
      // directions over the same layouts.
      sKeys.put("layout/device_connection_0", co.rensaren.cinder.R.layout.device_connection);
      sKeys.put("layout/device_spinner_item_0", co.rensaren.cinder.R.layout.device_spinner_item);
      sKeys.put("layout/dialog_cook_0", co.rensaren.cinder.R.layout.dialog_cook);
      sKeys.put("layout/faq_question_item_0", co.rensaren.cinder.R.layout.faq_question_item);
      sKeys.put("layout/featured_category_button_item_0", co.rensaren.cinder.R.layout.featured_category_button_item);
      sKeys.put("layout/featured_category_item_0", co.rensaren.cinder.R.layout.featured_category_item);
      sKeys.put("layout/featured_category_recipe_item_0", co.rensaren.cinder.R.layout.featured_category_recipe_item);
      sKeys.put("layout/featured_recipe_item_0", co.rensaren.cinder.R.layout.featured_recipe_item);
      sKeys.put("layout/fragment_cook_home_0", co.rensaren.cinder.R.layout.fragment_cook_home);
      sKeys.put("layout/fragment_cook_warming_0", co.rensaren.cinder.R.layout.fragment_cook_warming);
      sKeys.put("layout/fragment_cooking_0", co.rensaren.cinder.R.layout.fragment_cooking);
      sKeys.put("layout/fragment_faq_0", co.rensaren.cinder.R.layout.fragment_faq);
      sKeys.put("layout/fragment_getting_started_0", co.rensaren.cinder.R.layout.fragment_getting_started);
      sKeys.put("layout/fragment_html_0", co.rensaren.cinder.R.layout.fragment_html);
      sKeys.put("layout/fragment_learn_0", co.rensaren.cinder.R.layout.fragment_learn);
      sKeys.put("layout/fragment_manage_device_0", co.rensaren.cinder.R.layout.fragment_manage_device);
      sKeys.put("layout/fragment_profile_0", co.rensaren.cinder.R.layout.fragment_profile);
      sKeys.put("layout/fragment_recipe_0", co.rensaren.cinder.R.layout.fragment_recipe);
      sKeys.put("layout/fragment_recipe_home_0", co.rensaren.cinder.R.layout.fragment_recipe_home);
      sKeys.put("layout/fragment_recipe_search_0", co.rensaren.cinder.R.layout.fragment_recipe_search);
      sKeys.put("layout/fragment_sign_in_0", co.rensaren.cinder.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_update_0", co.rensaren.cinder.R.layout.fragment_update);
      sKeys.put("layout/getting_started_item_0", co.rensaren.cinder.R.layout.getting_started_item);
      sKeys.put("layout/learn_image_item_0", co.rensaren.cinder.R.layout.learn_image_item);
      sKeys.put("layout/learn_link_item_0", co.rensaren.cinder.R.layout.learn_link_item);
      sKeys.put("layout/loading_state_0", co.rensaren.cinder.R.layout.loading_state);
      sKeys.put("layout/recipe_description_view_0", co.rensaren.cinder.R.layout.recipe_description_view);
      sKeys.put("layout/recipe_image_item_0", co.rensaren.cinder.R.layout.recipe_image_item);
      sKeys.put("layout/recipe_ingredient_item_0", co.rensaren.cinder.R.layout.recipe_ingredient_item);
      sKeys.put("layout/recipe_ingredient_section_0", co.rensaren.cinder.R.layout.recipe_ingredient_section);
      sKeys.put("layout/recipe_ingredients_view_0", co.rensaren.cinder.R.layout.recipe_ingredients_view);
      sKeys.put("layout/recipe_instruction_item_0", co.rensaren.cinder.R.layout.recipe_instruction_item);
      sKeys.put("layout/recipe_instructions_view_0", co.rensaren.cinder.R.layout.recipe_instructions_view);
    }
  }
}
