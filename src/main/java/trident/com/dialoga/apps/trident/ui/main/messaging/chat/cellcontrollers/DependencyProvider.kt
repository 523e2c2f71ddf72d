/*
 * Builds a new object from an integer type code each time invoke runs: a Handler for 0, a
 * MessagesAdapter for 1 and 2, an "HH:mm" DateTimeDateToStringFormatter in the default locale for
 * 3 to 9, Unit for 10 to 28, and an ExternalDetailAdapter for every other code, negatives
 * included. As a Function0<Any> it acts as a no-argument factory, so callers must cast the result
 * to the type they expect.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.os.Handler
import java.util.Locale
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateTimeDateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.ExternalDetailAdapter

class DependencyProvider(type: Int): Function0<Any> {
    
    /**
     * Fixed at construction and read on every invoke, so one provider always yields the same kind
     * of object.
     */
    val type: Int = type    
    override fun invoke(): Any {
        
        return when (type) {
            
            // Handler() binds to the Looper of the thread calling invoke, so that thread must have
            // one prepared.
            0 -> { Handler() }                    
                
            1 -> { MessagesAdapter() }
            
            2 -> { MessagesAdapter() }                                    
                                    
            3 -> {                 
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            4 -> {
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            5 -> {
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            6 -> {
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            7 -> {
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            8 -> {
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            9 -> {
                DateTimeDateToStringFormatter("HH:mm", 
                    Locale.getDefault())
            }
            
            10, 11, 12, 13, 14, 15, 16, 17, 18, 
            
            19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                Unit
            }            
            
            else -> { ExternalDetailAdapter() }
        }
    }
}
