/*
 * Exercises the recipe path as AppModule assembles it, against an HttpServer on a loopback port
 * that records each request and answers with fixed JSON. setUp builds Gson, an OkHttp-backed
 * Retrofit redirected to that server, and the Room database, then builds RecipeRepository over
 * them. One test loads a recipe and checks the parsed fields, the reuse of the stored row and the
 * 404 error. The other checks the search request, the stored page and its key, reuse of a stored
 * page and a failure once the server is stopped. settle observes the returned LiveData and idles
 * until it reaches the expected status.
 */
package co.rensaren.cinder.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.Status;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.entities.CategoryEntity;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.data.local.entities.RecipeEntity;
import co.rensaren.cinder.data.local.entities.SearchResultEntity;
import co.rensaren.cinder.data.remote.model.RecipeApiModel;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.ui.recipe.IngredientModel;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * The recipe API path as AppModule joins it: its Gson adapters, Retrofit with the LiveData call
 * adapter, and NetworkBoundResource inside RecipeRepository over CinderDatabase. The API is a
 * small loopback server here that counts the requests it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecipeApiTest {
    /**
     * The recipe mixes forms the Gson adapters must handle: cook_time as a plain number,
     * serving_size as an array, and instructions holding padding, an empty string and a number.
     * The asserts show that only "Sear" and "Rest" survive and that the empty image name is
     * dropped.
     */
    private static final String RECIPE = "{\"id\":\"r1\",\"title\":\"Salmon\",\"subtitle\":\"Seared\","
            + "\"cook_time\":30,\"serving_size\":[2,3,6],\"description\":\"Crisp skin\","
            + "\"plate_temp\":400,\"food_temp\":145,"
            + "\"ingredients\":{\"items\":[{\"amount\":2.5,\"descriptor\":\"large @egg\"}]},"
            + "\"instructions\":[\" Sear \",\"\",5,\"Rest\"],\"images\":[\"a.png\",\"\"]}";
    /**
     * One search hit whose cook_time is an array and whose serving_size is a plain number.
     */
    private static final String HITS = "{\"total\":1,\"hits\":[{\"id\":\"s1\",\"title\":\"Salmon\","
            + "\"date_created\":1,\"last_modified\":2,\"cook_time\":[10,20],\"serving_size\":2}]}";

    /**
     * Holds one "path?query" entry per answered request; the server's handler thread adds entries
     * under the list's lock.
     */
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private RecipeRepository repository;
    private Gson gson;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            synchronized (requests) {
                requests.add(exchange.getRequestURI().getPath() + "?" + query);
            }
            boolean search = exchange.getRequestURI().getPath().equals("/search");
            // Only the search path and a query naming id=r1 count as found. Any other id gets a
            // 404 whose plain-text body becomes the error message checked in the first test.
            boolean known = search || query.contains("id=r1");
            byte[] body = (search ? HITS : known ? RECIPE : "no such recipe")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        AppExecutors executors = new AppExecutors();
        gson = module.provideGson();
        // newBuilder keeps AppModule's Gson converter, call adapter and OkHttp client and changes
        // only the base URL to the loopback server.
        Retrofit retrofit = module.provideRetofit(gson, module.provideOkHttpClient(module.provideCache(app)))
                .newBuilder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").build();
        // The database comes from AppModule together with its maintainer, as it is built at app
        // start.
        CinderDatabase db = module.provideDb(app, module.provideDbMaintainer(executors));
        repository = new RecipeRepository(executors, db, db.searchResultDao(), db.featuredRecipeDao(),
                db.recipeDao(), module.provideRecipeApiService(retrofit));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void recipeIsFetchedOnlyWhileMissingAndAnErrorIsReported() {
        // This first load finds no stored row, so exactly one request is expected.
        RecipeEntity recipe = settle(repository.loadRecipe("r1"), Status.SUCCESS).data;
        assertEquals(1, requests.size());
        assertEquals("Salmon", recipe.title);
        // a plain number is the maximum from 0; an array runs from its first to its last entry
        assertEquals(Arrays.asList(0, 30, 2, 6),
                Arrays.asList(recipe.cook_time_min, recipe.cook_time_max, recipe.servings_min, recipe.servings_max));
        // an entity's minimum and maximum keep their own JSON names through Gson
        RecipeEntity copy = gson.fromJson(gson.toJson(recipe), RecipeEntity.class);
        // Serializing and parsing the entity again must keep all four range fields.
        assertEquals(Arrays.asList(0, 30, 2, 6),
                Arrays.asList(copy.cook_time_min, copy.cook_time_max, copy.servings_min, copy.servings_max));
        // The four numbers passed to the constructor must come back unchanged as min and max cook
        // time and servings.
        CategoryEntity category = gson.fromJson(gson.toJson(new CategoryEntity("c1", "Fish", 10, 20, 2, 4, "", null)),
                CategoryEntity.class);
        assertEquals(Arrays.asList(10, 20, 2, 4), Arrays.asList(category.cook_time_min, category.cook_time_max,
                category.servings_min, category.servings_max));
        assertEquals(Arrays.asList("Sear", "Rest"), recipe.getInstructions());
        assertEquals(Arrays.asList("a.png"), recipe.getImageNameList());
        IngredientModel egg = recipe.getIngredients().get(0).getIngredients().get(0);
        // The amount 2.5 and the descriptor "large @egg" become "Large eggs" and "2 1/2".
        assertEquals("Large eggs 2 1/2", egg.getDescriptor() + " " + egg.getAmount());
        // the adapter keeps its parse in fields: a one-entry range runs from its entry to itself,
        // not to the last recipe's maximum
        RecipeApiModel next = gson.fromJson("{\"cook_time\":[25],\"serving_size\":[1],"
                + "\"plate_temp\":1,\"food_temp\":1,\"ingredients\":{}}", RecipeApiModel.class);
        assertEquals(Arrays.asList(25, 25, 1, 1),
                Arrays.asList(next.cook_time_min, next.cook_time_max, next.servings_min, next.servings_max));
        // a recipe without times, servings, temperatures or ingredients still loads, with zeros
        RecipeApiModel bare = gson.fromJson("{\"id\":\"r9\",\"title\":\"Salad\"}", RecipeApiModel.class);
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0), Arrays.asList(bare.cook_time_min, bare.cook_time_max,
                bare.servings_min, bare.servings_max, bare.plate_temp, bare.food_temp));

        assertEquals("Salmon", settle(repository.loadRecipe("r1"), Status.SUCCESS).data.title);
        assertEquals("stored recipe served without a request", 1, requests.size());

        // Loading id "gone" gets the 404 and settles as ERROR, with the response body as message
        // and no data.
        Resource<RecipeEntity> missing = settle(repository.loadRecipe("gone"), Status.ERROR);
        assertEquals("no such recipe", missing.message);
        assertNull(missing.data);
    }

    @Test
    public void searchPageIsStoredWholeUnderItsKeyAndAnOfflineSearchFails() {
        long before = System.currentTimeMillis() / 1000;
        SearchResultEntity page = settle(
                repository.search("salmon", Arrays.asList("bbq", "", "smoked"), 20), Status.SUCCESS).data;
        // The request drops the empty tag, joins the rest with an encoded comma, adds
        // application=cinder and passes the skip offset.
        assertEquals("/search?application=cinder&q=salmon&tags=bbq%2Csmoked&skip=20", requests.get(0));
        // The stored key is the query without the application parameter and with plain commas, so
        // the same search arguments map to the same row.
        assertEquals("q=salmon&tags=bbq,smoked&skip=20", page.query);
        assertTrue(page.result.contains("\"total\":1"));
        assertEquals("s1", page.getRecipes().get(0).id);
        // lastRetrieved is in seconds, so it is bounded by the seconds taken before and after the
        // search.
        assertTrue(page.lastRetrieved >= before && page.lastRetrieved <= System.currentTimeMillis() / 1000);
        // a hit without cook time or servings is kept, with zeros
        FeaturedRecipeEntity bare = page.getRecipeFromString(
                "{\"hits\":[{\"id\":\"s9\",\"date_created\":1,\"last_modified\":1}]}").get(0);
        // Hits lacking cook_time or serving_size keep their id and get zero maxima.
        assertEquals(Arrays.asList("s9", 0, 0), Arrays.asList(bare.id, bare.cookTimeMax, bare.servingSizeMax));

        // Without the empty tag these arguments give the same key, so the stored page is served.
        settle(repository.search("salmon", Arrays.asList("bbq", "smoked"), 20), Status.SUCCESS);
        assertEquals("a fresh page is not fetched again", 1, requests.size());

        // Once the server is stopped, skip 40 gives a new key with no stored page, so a request is
        // needed and fails. The null tags are accepted too.
        server.stop(0);
        Resource<SearchResultEntity> offline = settle(repository.search("salmon", null, 40), Status.ERROR);
        assertTrue(offline.message != null && !offline.message.isEmpty());
        assertNull(offline.data);
    }

    /** Observes the resource until it reaches the status (or gives up), as a screen would. */
    private static <T> Resource<T> settle(LiveData<Resource<T>> live, Status status) {
        // An observer activates the LiveData; without one, neither the repository's chain nor the
        // call adapter's request would start.
        live.observeForever(value -> { });
        // Allows at most 100 idle rounds, passing intermediate values such as LOADING, and stops
        // as soon as the status matches.
        for (int i = 0; i < 100 && (live.getValue() == null || live.getValue().status != status); i++) {
            AndroidHost.idle();
        }
        // The test fails here if the status was never reached within those rounds.
        assertEquals(status, live.getValue().status);
        return live.getValue();
    }
}
