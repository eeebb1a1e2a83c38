/*
 * Starts ApiServer over the files in stubs/data before each test and stops it after. Each endpoint
 * is called through the Retrofit interface that ApiHolder builds against that server, blocking on
 * the first emission of each call. The cases check that every endpoint returns its data, that
 * lists are paged and searched, and that the version check answers by the client's version. The
 * last case checks that an HTTP error status arrives as an error rather than as data.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import stub.server.ApiServer;

public class ApiHolderTest {
    private ApiServer server;
    private IEmtgApi api;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer(0, Paths.get("stubs/data")).start();
        api = new ApiHolder(server.baseUrl()).api;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void everyEndpointReturnsTheDataItems() {
        List<EmtgTopResponse> top = api.getTopContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", Collections.emptyMap()).blockingFirst();
        assertEquals("Top story 1", top.get(0).getTitle());
        // Thumbnail URLs are expected to come back absolute, rooted at the server's own images/
        // path.
        assertTrue(top.get(0).getThumbnail().startsWith(server.baseUrl() + "images/"));
        assertEquals("News 1", api.getNewsContentList("1.0.13", "a", "u", "", "v1", "180", "250", "1", "1", "1", "1", "10").blockingFirst().get(0).getTitle());
        assertEquals("Live 1", api.getLiveContentList("1.0.13", "a", "u", "", "v1", "180", "250", "1", "1", "1", "1", "10").blockingFirst().get(0).getTitle());
        assertEquals("Video Interview 1", api.getMovieContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", "4", "1", "10").blockingFirst().get(0).getTitle());
        assertEquals(3, api.getPhotoContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", "2", "1", "10").blockingFirst().get(0).getImages().size());
        assertEquals("fan1", api.getQaContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", "1", "1", "10").blockingFirst().get(0).getNickName());
        assertEquals("Blog post 1", api.getBlogContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", "1", "10", Collections.emptyMap()).blockingFirst().get(0).getTitle());
        assertEquals("Member A", api.getBlogCategoryList("1.0.13", "a", "u", "", "180", "250", "1", "1").blockingFirst().get(0).getName());
        assertEquals("Fan club news 1", api.getFCTopContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", Collections.emptyMap()).blockingFirst().get(0).getTitle());
        assertEquals("HOME", api.getMenuList("1.0.13", "a", "u", "", "180", "250", "1", "1").blockingFirst().get(0).getName());
        assertEquals("fanclub.example", api.getWhiteListResponse("1.0.13", "a", "u", "", "180", "250", "json").blockingFirst()
                .getApp().getWhiteList().getItems().get(0).getUrl());
        assertEquals("1", api.getAddPointResponse("1.0.13", "a", "u", "", "180", "250", "1", "1").blockingFirst().getPoint());
        assertEquals("ok", api.getRegistrationResponse("1.0.13", "a", "u", "", "180", "250", "gcm", "token-1", "json").blockingFirst().getStatus());
        // The server also records the registration call, and its first recorded request must carry
        // the token sent above as registration_id.
        assertEquals("token-1", server.registrations.get(0).get("registration_id"));
    }

    @Test
    public void listsArePagedFilteredAndSearched() {
        // The expected first title, Media 11, and the size of two fit a second page of ten over a
        // list of twelve items.
        List<EmtgNewsResponse> media = api.getNewsContentList("1.0.13", "a", "u", "", "v1", "180", "250", "1", "1", "5", "2", "10").blockingFirst();
        assertEquals(2, media.size());
        assertEquals("Media 11", media.get(0).getTitle());
        // With a page entry in the extra query map, the top list comes back with four items.
        assertEquals(4, api.getTopContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", Collections.singletonMap("page", "1")).blockingFirst().size());
        // A search for "making" is expected to match three movies, all with titles starting "Movie
        // Making".
        List<EmtgMovieResponse> found = api.searchMovieContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", "1", "making", "1", "10").blockingFirst();
        assertEquals(3, found.size());
        for (EmtgMovieResponse movie : found) {
            assertTrue(movie.getTitle().startsWith("Movie Making"));
        }
        // A term with no match gives an empty list rather than an error.
        assertTrue(api.searchMovieContentList("1.0.13", "a", "u", "", "180", "250", "1", "1", "1", "nothing", "1", "10").blockingFirst().isEmpty());
    }

    @Test
    public void versionStatusFollowsTheClientVersion() {
        ApiHolder holder = new ApiHolder(server.baseUrl());
        // 0.8.2 and 0.10.0 get different answers, so versions must be compared part by part as
        // numbers. As plain strings, 0.10.0 would sort below 0.8.2.
        assertEquals("force", holder.versionApi.getVersion("1.0.13", "", "180", "0.8.2", "json").blockingFirst().getStatus());
        assertEquals("new version", holder.versionApi.getVersion("1.0.13", "", "180", "0.10.0", "json").blockingFirst().getStatus());
        assertEquals("latest", holder.versionApi.getVersion("1.0.13", "", "180", "1.0.0", "json").blockingFirst().getStatus());
    }

    @Test
    public void errorStatusReachesTheErrorPath() {
        // The missing/ path makes the server answer with an error status. materialize turns that
        // error into a notification, so blockingFirst returns it instead of throwing and the
        // exception can be inspected.
        Throwable error = new ApiHolder(server.baseUrl() + "missing/").api
                .getMenuList("1.0.13", "a", "u", "", "180", "250", "1", "1").materialize().blockingFirst().getError();
        assertTrue(String.valueOf(error), error instanceof retrofit2.HttpException);
    }
}
