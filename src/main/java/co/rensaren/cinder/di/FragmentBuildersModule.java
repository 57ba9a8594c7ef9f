/*
 * Lists each fragment and dialog type that can receive members injection through dagger.android.
 * Each method marked ContributesAndroidInjector stands for a companion module, such as
 * FragmentBuildersModule_ContributeFaqFragment. That module declares a subcomponent for the
 * returned type and binds the subcomponent's factory into a map keyed by that class. At injection
 * time the injector looks up the instance's class in that map, so a type left off this list cannot
 * be injected this way.
 */
package co.rensaren.cinder.di;

import co.rensaren.cinder.ui.cook.cooking.CookingFragment;
import co.rensaren.cinder.ui.cook.home.CookDialog;
import co.rensaren.cinder.ui.cook.home.CookHomeFragment;
import co.rensaren.cinder.ui.cook.warming.CookWarmingFragment;
import co.rensaren.cinder.ui.device.ManageDeviceFragment;
import co.rensaren.cinder.ui.faq.FaqFragment;
import co.rensaren.cinder.ui.food.AddFoodFragment;
import co.rensaren.cinder.ui.food.FoodFragment;
import co.rensaren.cinder.ui.gettingstarted.GettingStartedFragment;
import co.rensaren.cinder.ui.learn.HtmlFragment;
import co.rensaren.cinder.ui.learn.LearnFragment;
import co.rensaren.cinder.ui.profile.ProfileFragment;
import co.rensaren.cinder.ui.profile.SignInFragment;
import co.rensaren.cinder.ui.recipe.RecipeFragment;
import co.rensaren.cinder.ui.recipehome.RecipeHomeFragment;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract and its methods are never called; they only declare which types get
 * injectors.
 */
@dagger.Module
public abstract class FragmentBuildersModule {

  /**
   * The return type selects the class to inject. The method name shapes the companion module's
   * name, as FragmentBuildersModule_ContributeAddFoodFragment shows for the next entry.
   */
  @ContributesAndroidInjector
  abstract FoodFragment contributeFoodFragment();

  @ContributesAndroidInjector
  abstract AddFoodFragment contributeAddFoodFragment();

  @ContributesAndroidInjector
  abstract RecipeHomeFragment contributeRecipeHomeFragment();

  @ContributesAndroidInjector
  abstract RecipeFragment contributeRecipeFragment();

  @ContributesAndroidInjector
  abstract RecipeSearchFragment contributeRecipeSearchFragment();

  @ContributesAndroidInjector
  abstract CookHomeFragment contributeCookHomeFragment();

  @ContributesAndroidInjector
  abstract CookWarmingFragment contributeCookWarmingFragment();

  @ContributesAndroidInjector
  abstract CookingFragment contributeCookingFragment();

  /**
   * CookDialog is registered through the same class-keyed map as the fragments.
   */
  @ContributesAndroidInjector
  abstract CookDialog contributeCookDialog();

  @ContributesAndroidInjector
  abstract LearnFragment contributeLearnFragment();

  @ContributesAndroidInjector
  abstract HtmlFragment contributeHtmlFragment();

  @ContributesAndroidInjector
  abstract ProfileFragment contributeProfileFragment();

  @ContributesAndroidInjector
  abstract SignInFragment contributeSignInFragment();

  @ContributesAndroidInjector
  abstract ManageDeviceFragment contributeManageDeviceFragments();

  @ContributesAndroidInjector
  abstract GettingStartedFragment contributeGettingStartedFragment();

  @ContributesAndroidInjector
  abstract FaqFragment contributeFaqFragment();
}
