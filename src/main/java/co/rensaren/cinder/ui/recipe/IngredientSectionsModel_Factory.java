/*
 * Dagger factory for IngredientSectionsModel that draws a section string and an ingredient list
 * from two providers. Each get call asks both providers for fresh values and builds a new model
 * through newInstance. create builds the factory from the providers, and newInstance calls the
 * constructor directly for component code that already holds the values.
 */
package co.rensaren.cinder.ui.recipe;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class IngredientSectionsModel_Factory implements Factory<IngredientSectionsModel> {
  private final Provider<String> sectionProvider;

  private final Provider<List<IngredientModel>> ingredientsProvider;

  public IngredientSectionsModel_Factory(Provider<String> sectionProvider,
      Provider<List<IngredientModel>> ingredientsProvider) {
    this.sectionProvider = sectionProvider;
    this.ingredientsProvider = ingredientsProvider;
  }

  @Override
  public IngredientSectionsModel get() {
    // Each call makes a new model; whether the list is shared depends on what the provider
    // returns.
    return newInstance(sectionProvider.get(), ingredientsProvider.get());
  }

  public static IngredientSectionsModel_Factory create(Provider<String> sectionProvider,
      Provider<List<IngredientModel>> ingredientsProvider) {
    return new IngredientSectionsModel_Factory(sectionProvider, ingredientsProvider);
  }

  public static IngredientSectionsModel newInstance(String section,
      List<IngredientModel> ingredients) {
    return new IngredientSectionsModel(section, ingredients);
  }
}
