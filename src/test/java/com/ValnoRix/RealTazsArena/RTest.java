/*
 * Parses target/R.java into a map of Type.name to hex value, then checks each int field of R's
 * nested classes against that map.
 */
package com.ValnoRix.RealTazsArena;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdIsTheOneAaptGave() throws Exception {
		HashMap<String, Integer> given = new HashMap<>();
		String type = null;
		// Group 1 matches a class header and sets the prefix for the fields after it; otherwise
		// groups 2 and 3 hold the field name and hex.
		Matcher m = Pattern.compile("class (\\w+)|int (\\w+)=0x(\\w+);").matcher(Files.readString(Paths.get("target/R.java")));
		while (m.find()) {
			if (m.group(1) != null) {
				type = m.group(1);
			} else {
				// parseUnsignedInt lets hex above 0x7fffffff wrap to a negative int.
				given.put(type + "." + m.group(2), Integer.parseUnsignedInt(m.group(3), 16));
			}
		}
		for (Class<?> c : R.class.getClasses()) {
			for (Field f : c.getFields()) {
				if (f.getType() == int.class && c != R.styleable.class) {
					String name = c.getSimpleName() + "." + f.getName();
					// A field missing from the file maps to null and fails.
					assertEquals(name, Integer.valueOf(f.getInt(null)), given.get(name));
				}
			}
		}
	}
}
