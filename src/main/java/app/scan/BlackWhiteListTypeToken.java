package app.scan;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Type 输入的是一个JsonArray
public final class BlackWhiteListTypeToken extends TypeToken<ArrayList<JsonObject>> {

}
