/*
 * Converts an amount between Turkish lira and one of three foreign currencies using rates fetched
 * live. The caller sets cash and banking_code, then calls sonucHesapla. That method picks a feed
 * position and unit, calls dovizbul to fill the rates, name and date from the XML, and then fills
 * cal_buy, cal_sel and sup. All state sits in public fields, so one instance serves one conversion
 * and is read back field by field.
 */
package com.pelrarel.curcal;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public  class Calculate{
	public double CUR_buy;
	public double CUR_sel;
	public double cal_buy;
	public double cal_sel;
	public double cash;
	/**
	 * Selects the case in sonucHesapla: 0 to 2 convert lira into a currency, 3 to 5 convert that
	 * currency into lira, and any other value leaves every result field unset.
	 */
	public int banking_code;
	public String cur_name;
	public String sup;
	public String unt;
	/**
	 * Zero-based position of the wanted Currency element in the feed, not a currency code.
	 */
	public int cur_code;
	public String  cur_date;
	
	public void sonucHesapla()
	{
		// A negative amount is replaced by 1, while zero passes through.
		if (cash<0)
		cash =1;
		
	if (banking_code==0){
		cur_code=11;
		unt="EURO";
		dovizbul();
		// Lira is divided by the rate, so cash 100 with CUR_buy 4.0 gives cal_buy 25.0.
		cal_buy=(cash/CUR_buy);
		cal_sel=(cash/CUR_sel);
		sup=cash+" TL nin EURO karşılığı*" ;
		}
	else if (banking_code==1){
		cur_code=0;
		unt="USD";
		dovizbul();
		cal_buy=(cash/CUR_buy);
		cal_sel=(cash/CUR_sel);
		sup=cash+" TL nin USD karşılığı*" ;
		}
	else if (banking_code==2){
		cur_code=12;	
		unt="STERLIN";	
		dovizbul();
		cal_buy=(cash/CUR_buy);
		cal_sel=(cash/CUR_sel);
		sup=cash+" TL nin STERLIN karşılığı*" ;
		}
	else if (banking_code==3){
			cur_code=11;
			unt="TL";
			dovizbul();
			// The reverse direction multiplies, so 25 units at a rate of 4.0 give 100.0 lira.
			cal_buy=(cash*CUR_buy);
			cal_sel=(cash*CUR_sel);
			sup=cash+" EURO nun TL karşılığı*" ;
			}
	else if (banking_code==4){
			cur_code=0;
			unt="TL";
			dovizbul();
			cal_buy=(cash*CUR_buy);
			cal_sel=(cash*CUR_sel);
			sup=cash+" USD nin TL karşılığı*" ;
			}
	
	else if (banking_code==5){
			cur_code=12;
			unt="TL";
			dovizbul();
			cal_buy=(cash*CUR_buy);
			cal_sel=(cash*CUR_sel);
			sup=cash+" STERLIN in TL karşılığı*" ;
			}
	}
		
		
	public void dovizbul (){
			try {
	        // When the system property curcal.kur_url is set, it replaces the default feed
	        // address.
	        URL url = new URL(System.getProperty("curcal.kur_url", "http://www.tcmb.gov.tr/kurlar/today.xml"));
	        DocumentBuilderFactory dFactory = DocumentBuilderFactory.newInstance();
	        // Harici varlıkları parser destekliyorsa kapatıyoruz.
	        dFactory.setExpandEntityReferences(false);
	        try {
	        	dFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        	dFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        } catch (ParserConfigurationException e) {
	        	// Parser bu özellikleri desteklemiyor.
	        }
	        DocumentBuilder dBuilder = dFactory.newDocumentBuilder();
	        InputStream stream = url.openStream();
	        Document document;
	        try { document = dBuilder.parse(new InputSource(stream)); }
	        finally { stream.close(); }
	        document.getDocumentElement().normalize();
	        NodeList nodeTime = document.getElementsByTagName("Tarih_Date");
	        Element  elementTime = (Element)nodeTime.item(0);
	        cur_date = elementTime.getAttribute("Tarih");
			NodeList nodeCurrency = document.getElementsByTagName("Currency");
	        // item(cur_code) picks by document order, so the result depends on the feed listing
	        // its currencies in a fixed order.
	        Element elementMain = (Element)nodeCurrency.item(cur_code);
			NodeList nodeName = elementMain.getElementsByTagName("Isim");
			Element elementName = (Element)nodeName.item(0);
	        // cur_name is read before the rates, so a null cur_name after a call means the failure
	        // came before the name was read; resultActivity relies on this.
	        cur_name = elementName.getChildNodes().item(0).getNodeValue();      
	        NodeList nodeBuy = elementMain.getElementsByTagName("ForexBuying");
	        Element elementBuy = (Element)nodeBuy.item(0);
	        CUR_buy = Double.parseDouble(elementBuy.getChildNodes().item(0).getNodeValue());
	        NodeList nodeSel = elementMain.getElementsByTagName("ForexSelling");
	        Element elementSel = (Element)nodeSel.item(0);
	        CUR_sel = Double.parseDouble(elementSel.getChildNodes().item(0).getNodeValue());
			} catch (MalformedURLException e) {
		        // Each checked failure is only printed, so the fields keep their previous values
		        // and the method returns normally.
		        e.printStackTrace();
		    } catch (ParserConfigurationException e) {
		        e.printStackTrace();
		    } catch (SAXException e) {
		        e.printStackTrace();
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
				}
		}
