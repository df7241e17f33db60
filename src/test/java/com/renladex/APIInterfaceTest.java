/*
 * Runs the app's Retrofit APIInterface against RingToneServer on a free local port. Before each
 * test it builds a client whose base URL is that server plus the path of Base_URL, so the
 * interface's relative paths land on the server's context, and after each test the server is
 * stopped. The requests post a JSON body holding category_id, and Gson maps each reply onto
 * GetRingToneByCategory.
 */
package com.renladex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ringtones.RingToneServer;

public class APIInterfaceTest {
    private HttpServer server;
    private APIInterface api;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the port it chose is read back when the base
        // URL is built.
        server = RingToneServer.start(0);
        // Retrofit rejects a base URL whose path does not end in "/", so this relies on Base_URL's
        // path ending in one.
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + RingToneServer.BASE_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface.class);
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static JsonObject category(String id) {
        JsonObject body = new JsonObject();
        body.addProperty("category_id", id);
        return body;
    }

    @Test
    public void knownCategoryGivesJustItsRows() throws Exception {
        // Category 2 has two rows in the server's data, ids 3 and 4, which come back in the order
        // they appear there.
        GetRingToneByCategory reply = api.getBankLoadDetail(category("2")).execute().body();

        assertTrue(reply.status);
        assertEquals(2, reply.data.size());
        GetRingToneByCategory.Datum row = reply.data.get(0);
        assertEquals("3", row.id);
        assertEquals("2", row.category_id);
        assertEquals("Squeaky Door", row.ringtone_name);
        assertEquals("http://127.0.0.1/images/3.png", row.ringtone_image_url);
        assertEquals("http://127.0.0.1/ringtones/3.mp3", row.ringtone_url);
        assertEquals("2021-03-03 12:00:00", row.created_at);
        assertEquals("2021-03-03 12:00:00", row.updated_at);
        assertEquals("4", reply.data.get(1).id);
    }

    @Test
    public void unknownOrMissingCategoryGivesNoRows() throws Exception {
        // An unknown id and a body with no category_id must both give status false and an empty
        // data list rather than null.
        for (JsonObject body : new JsonObject[] {category("9"), new JsonObject()}) {
            GetRingToneByCategory reply = api.getBankLoadDetail(body).execute().body();
            assertFalse(reply.status);
            assertTrue(reply.data.isEmpty());
        }
    }
}
