/*
 * Reads a class's declared fields by reflection, so inherited fields are not included. One method
 * logs each field's name and its runtime-visible annotations, including the xmlID of any Xml
 * annotation. The other maps field names to type names.
 */
package com.calvinix.ones_api.base.model_convertation.base;

import com.calvinix.ones_api.base.model_convertation.experimental.Xml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldReader<R> {

    private Logger LOG = LoggerFactory.getLogger(FieldReader.class);

    /**
     * Only annotations kept at runtime show up in getDeclaredAnnotations. The loop's only effect
     * is logging, so the map comes back empty.
     */
    public HashMap<String, String> readFieldsAndAnnotation (Class<R> clazz){
        HashMap<String, String> map = new HashMap<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f: fields){
            Class<?> fieldType = f.getType();
            String fieldName = f.getName();

            Annotation [] annotations = f.getDeclaredAnnotations();
            LOG.info("Field name:" + fieldName);
            for (Annotation annotation: annotations ){
                LOG.info("Annotation: " + annotation);
                if (annotation instanceof Xml){
                    Xml xml = (Xml) annotation;
                    LOG.info("XML Annotation: " + xml.xmlID());
                }
            }
        }
        return map;
    }

    public HashMap<String, String> readFields(Class<R> clazz){
        HashMap<String, String> map = new HashMap<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f: fields){
            Class<?> fieldType = f.getType();
            String type = fieldType.getName();
            String fieldName = f.getName();
            // Class.getName gives the fully qualified name for objects, for example
            // "java.lang.String", and the bare name for primitives, for example "int".
            map.put(fieldName, type);
        }
        return map;
    }
}
