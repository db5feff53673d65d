/*
 * Holds one property value tagged with a type code, in one of three forms: a float or double kept
 * as a primitive (codes 25 and 26), a string for code 27, or an oracle.sql.Datum for other codes.
 * The constructors keep the string and Datum forms apart by code, and getValue picks the stored
 * field by that code.
 */
package oracle.jms;

import javax.jms.JMSException;

import oracle.sql.Datum;

class AQjmsPropDatum{
   
   private Datum d_value;
   private String s_value;
   private int type;
   private float floatValue;
   private double doubleValue;

   AQjmsPropDatum(float v) throws JMSException
   {
       this.type = 25; /*numfloat*/ 
       this.floatValue = v;
   }

   AQjmsPropDatum(double v) throws JMSException
   {
       this.type = 26; /*numdouble*/ 
       this.doubleValue = v;
   }

   AQjmsPropDatum(int type, Datum d) throws JMSException
   {
      if (type != 27) this.type = type;
      else
         AQjmsError.throwEx(119,"type cannot be string");

      this.d_value = d;
      this.s_value = null;
   }

   AQjmsPropDatum(int type, String s) throws JMSException
   {
      if (type == 27) this.type = type;
      else
         AQjmsError.throwEx(119,"type must be STRING");

      this.d_value = null;
      this.s_value = s;
   }


   Object getValue() 
   {
      switch (type) {
        // The float and double cases are boxed anew on each call; their d_value and s_value stay
        // null.
        case 25: /*numfloat*/  return new Float(floatValue); 
        case 26: /*numdouble*/ return new Double(doubleValue); 
        case 27: return s_value;
        default: return d_value;
      }
   }

   Datum getDatumValue()
   { return d_value; }

   String getStringValue()
   { return s_value; }

   int getType()
   { 
      return type; 
   }

}
