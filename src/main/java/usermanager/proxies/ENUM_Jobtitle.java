/*
 * Defines two job-title constants, each building a map from language code to caption out of its
 * pairs table. A lookup for a language code with no entry falls back to the en_US caption.
 */
package usermanager.proxies;

import java.util.HashMap;
import java.util.Map;

public enum ENUM_Jobtitle
{
	Nurse(new String[][] { new String [] { "en_US",  "Nurse" } }),
	Doctor(new String[][] { new String [] { "en_US",  "Doctor" } });

	private final Map<String, String> captions = new HashMap<String, String>();
	
	private ENUM_Jobtitle(String[][] txts)
	{
		for (String[] txt : txts)
			captions.put(txt[0], txt[1]);
	}
	
	public String getCaption(String languageCode)
	{
		return captions.getOrDefault(languageCode, getCaption());
	}
	
	public String getCaption()
	{
		return captions.get("en_US");
	}
}
